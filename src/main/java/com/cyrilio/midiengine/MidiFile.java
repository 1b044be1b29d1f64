package com.cyrilio.midiengine;

import com.cyrilio.midiengine.event.ChannelEvent;
import com.cyrilio.midiengine.event.Controller;
import com.cyrilio.midiengine.event.MetaEvent;
import com.cyrilio.midiengine.event.MidiEvent;
import com.cyrilio.midiengine.event.NoteOff;
import com.cyrilio.midiengine.event.NoteOn;
import com.cyrilio.midiengine.event.PitchBend;
import com.cyrilio.midiengine.event.ProgramChange;
import com.cyrilio.midiengine.event.SysexEvent;
import com.cyrilio.midiengine.event.meta.TempoEvent;
import com.cyrilio.midiengine.event.meta.TextEvent;
import com.cyrilio.midiengine.event.meta.TimeSignatureEvent;
import com.cyrilio.midiengine.exception.TruncatedFileException;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A Standard MIDI File: format 0 (one track) or 1 (several), a resolution in ticks per quarter
 * note, and its tracks. Reads running status, notes, controllers, program changes, pitch bend,
 * pressure, sysex and meta events; writes the same back.
 */
public class MidiFile {

    public static final int DEFAULT_RESOLUTION = 480;

    private final int type;
    private final int resolution;
    private final List<MidiTrack> tracks;

    public MidiFile(int resolution, List<MidiTrack> tracks) {
        this.resolution = resolution;
        this.tracks = new ArrayList<>(tracks);
        this.type = this.tracks.size() > 1 ? 1 : 0;
    }

    /**
     * Reads a file. Throws IOException if it cannot be read or is no Standard MIDI File, and
     * TruncatedFileException if it ends before its headers say.
     */
    public MidiFile(File file) throws IOException {
        this(readAll(file));
    }

    public MidiFile(InputStream in) throws IOException {
        this(readAll(in));
    }

    private MidiFile(byte[] data) throws IOException {
        Reader reader = new Reader(data);
        if (data.length < 4 || !reader.ascii(4).equals("MThd")) {
            throw new IOException("Not a Standard MIDI File (no MThd header)");
        }
        int headerLength = reader.int32();
        if (headerLength < 6) {
            throw new IOException("MThd header too short: " + headerLength);
        }
        int headerEnd = reader.position + headerLength;
        type = reader.int16();
        int trackCount = reader.int16();
        int division = reader.int16();
        if (type > 2) {
            throw new IOException("Unknown MIDI file format " + type);
        }
        if ((division & 0x8000) != 0) {
            throw new IOException("SMPTE time division is not supported");
        }
        resolution = division;
        reader.seek(headerEnd);
        tracks = new ArrayList<>(trackCount);
        while (tracks.size() < trackCount) {
            String chunk = reader.ascii(4);
            int length = reader.int32();
            if (length < 0) {
                throw new IOException("Bad chunk length " + length);
            }
            if (chunk.equals("MTrk")) {
                tracks.add(readTrack(reader, reader.position + length));
            } else {
                // Chunks of other kinds are skipped, as the format asks.
                reader.require(length);
                reader.seek(reader.position + length);
            }
        }
    }

    private MidiTrack readTrack(Reader reader, int end) throws IOException {
        MidiTrack track = new MidiTrack(resolution);
        long tick = 0;
        int runningStatus = -1;
        while (reader.position < end) {
            long delta = reader.varLength();
            tick += delta;
            int status = reader.uint8();
            if (status < 0x80) {
                // Running status: this byte is already the first data byte.
                if (runningStatus < 0) {
                    throw new IOException("Data byte without a status at byte " + (reader.position - 1));
                }
                reader.seek(reader.position - 1);
                status = runningStatus;
            }
            if (status == 0xFF) {
                int metaType = reader.uint8();
                int length = (int) reader.varLength();
                byte[] data = reader.bytes(length);
                runningStatus = -1;
                if (metaType == 0x2F) {
                    break;
                }
                track.addEvent(metaEvent(tick, delta, metaType, data));
            } else if (status == 0xF0 || status == 0xF7) {
                int length = (int) reader.varLength();
                track.addEvent(new SysexEvent(tick, delta, status, reader.bytes(length)));
                runningStatus = -1;
            } else if (status >= 0xF0) {
                throw new IOException("Unexpected status 0x" + Integer.toHexString(status) + " in a track");
            } else {
                int type = status >> 4;
                int channel = status & 0x0F;
                int data1 = reader.uint8() & 0x7F;
                int data2 = ChannelEvent.dataLength(type) == 2 ? reader.uint8() & 0x7F : 0;
                MidiEvent event = channelEvent(tick, type, channel, data1, data2);
                event.setDelta(delta);
                track.addEvent(event);
                runningStatus = status;
            }
        }
        // A track that stops short of its stated length still ends there.
        reader.seek(end);
        return track;
    }

    private static MidiEvent channelEvent(long tick, int type, int channel, int data1, int data2) {
        switch (type) {
            case 8:
                return new NoteOff(tick, channel, data1, data2);
            case 9:
                // A note on with velocity 0 ends the note.
                return data2 == 0 ? new NoteOff(tick, channel, data1, 0) : new NoteOn(tick, channel, data1, data2);
            case 11:
                return new Controller(tick, channel, data1, data2);
            case 12:
                return new ProgramChange(tick, channel, data1);
            case 14:
                return new PitchBend(tick, channel, data1, data2);
            default:
                return new ChannelEvent(tick, type, channel, data1, data2);
        }
    }

    private static MidiEvent metaEvent(long tick, long delta, int metaType, byte[] data) {
        if (metaType == TextEvent.META_TYPE) {
            return new TextEvent(tick, delta, new String(data, StandardCharsets.UTF_8));
        }
        if (metaType == TempoEvent.META_TYPE && data.length == 3) {
            return new TempoEvent(tick, delta, (data[0] & 0xFF) << 16 | (data[1] & 0xFF) << 8 | (data[2] & 0xFF));
        }
        if (metaType == TimeSignatureEvent.META_TYPE && data.length == 4) {
            return new TimeSignatureEvent(tick, delta, data[0] & 0xFF, 1 << (data[1] & 0x1F), data[2] & 0xFF, data[3] & 0xFF);
        }
        return new MetaEvent(tick, delta, metaType, data);
    }

    /** 0 for one track, 1 for several played together. */
    public int getType() {
        return type;
    }

    public int getResolution() {
        return resolution;
    }

    public int getTrackCount() {
        return tracks.size();
    }

    public List<MidiTrack> getTracks() {
        return tracks;
    }

    public void addTrack(MidiTrack track) {
        tracks.add(track);
    }

    /** The tick of the last event of any track. */
    public long getLength() {
        long length = 0;
        for (MidiTrack track : tracks) {
            length = Math.max(length, track.getLengthInTicks());
        }
        return length;
    }

    public void save(File file) throws IOException {
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            writeTo(out);
        }
    }

    public void writeTo(OutputStream out) throws IOException {
        int format = tracks.size() > 1 ? 1 : type;
        out.write(new byte[]{'M', 'T', 'h', 'd', 0, 0, 0, 6});
        out.write(new byte[]{0, (byte) format, (byte) (tracks.size() >> 8), (byte) tracks.size(),
                (byte) (resolution >> 8), (byte) resolution});
        for (MidiTrack track : tracks) {
            track.writeTo(out);
        }
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int count;
        while ((count = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, count);
        }
        return buffer.toByteArray();
    }

    /** Big-endian reads over the whole file, failing with TruncatedFileException past its end. */
    private static final class Reader {
        final byte[] data;
        int position;

        Reader(byte[] data) {
            this.data = data;
        }

        void require(int count) {
            if (count < 0 || position + count > data.length) {
                throw new TruncatedFileException("MIDI file is truncated", position);
            }
        }

        void seek(int newPosition) {
            if (newPosition > data.length) {
                throw new TruncatedFileException("MIDI file is truncated", data.length);
            }
            position = newPosition;
        }

        int uint8() {
            require(1);
            return data[position++] & 0xFF;
        }

        int int16() {
            return uint8() << 8 | uint8();
        }

        int int32() {
            return uint8() << 24 | uint8() << 16 | uint8() << 8 | uint8();
        }

        String ascii(int count) {
            require(count);
            String text = new String(data, position, count, StandardCharsets.US_ASCII);
            position += count;
            return text;
        }

        byte[] bytes(int count) {
            require(count);
            byte[] copy = new byte[count];
            System.arraycopy(data, position, copy, 0, count);
            position += count;
            return copy;
        }

        long varLength() throws IOException {
            long value = 0;
            for (int i = 0; i < 4; i++) {
                int b = uint8();
                value = (value << 7) | (b & 0x7F);
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IOException("Variable-length value longer than 4 bytes at byte " + position);
        }
    }
}
