package app.midi.model;

import java.io.UnsupportedEncodingException;

import com.cyrilio.midiengine.exception.TruncatedFileException;

public class ByteReader
{
    public byte data[];   // The data of the file
    public int position;  // Position while parsing data

    public ByteReader(byte[] data)
    {
        this.data = data;
        position = 0;
    }
    
    // Get the current position in the byte array 
    public int getPosition() {
    	return position;
    }

    public final void ensureAvailable(int len)
    {
    	// Checks before any byte is read, so a failed read leaves position unchanged; the
    	// exception carries that position.
    	if (position + len > data.length)
    		throw new TruncatedFileException("File is truncated", position);
    }

    // Read a single byte
	public byte readByte() {
		ensureAvailable(1);
		return data[position++];
	}

	// Read two bytes
	public int readShort()
	{
		ensureAvailable(2);
		// & 0xff turns signed bytes into 0..255; big-endian, so bytes 0x01 0x02 give 258.
		int x = data[position] & 0xff;
		int y = data[position + 1] & 0xff;
		position += 2;
		return (x << 8) | y;
	}

	// Read four bytes
	public int readInt()
	{
		ensureAvailable(4);
		int w = data[position] & 0xff;
		int x = data[position + 1] & 0xff;
		int y = data[position + 2] & 0xff;
		int z = data[position + 3] & 0xff;
		position += 4;
		// A high byte of 0x80 or more yields a negative int.
		return (w << 24) | (x << 16) | (y << 8) | z;
	}

	// Read the given number of bytes
	public byte[] readBytes(int len)
	{
		ensureAvailable(len);
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++)
			result[i] = data[position + i];
		position += len;
		return result;
	}

	// Read a string of the given length
	public String readString(int len)
	{
		ensureAvailable(len);
		String result;
		try {
			// Every Java platform supports US-ASCII, so the default-charset fallback is not
			// normally reached.
			result = new String(data, position, len, "US-ASCII");
		}
		catch (UnsupportedEncodingException e) {
			result = new String(data, position, len);
		}
		position += len;
		return result;
	}

    /**
	 * Read a variable-length integer of up to four bytes.
	 * Each byte has 7 bits of the number, and the 8th bit
	 * indicates whether more bytes follow.
	 */
	public int readVarLen()
    {
    	// Reads at most four bytes (28 bits); e.g. 0x81 0x00 gives 128, and a fourth byte's
    	// continuation bit is ignored.
    	byte next = readByte();
        int result = next & 0x7f;
        for (int i = 0; i < 3 && (next & 0x80) != 0; i++) {
            next = readByte();
            result = (result << 7) + (next & 0x7f);
        }
        return result;
    }

    // Check the next byte without changing the current position.
	public byte peekByte() {
		// Same bounds check as readByte, but position does not advance.
		ensureAvailable(1);
		return data[position];
	}
}
