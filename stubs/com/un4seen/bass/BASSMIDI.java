// Stand-in for com.un4seen.bass.BASSMIDI, the Java face of the un4seen BASSMIDI add-on (native code,
// served by no registry). It synthesizes nothing: soundfonts are checked (RIFF "sfbk") and named
// from their INAM chunk, streams keep their fonts and channel state, and every event is logged on
// System.out, e.g. "BASS: note on ch=0 key=60 vel=100 font=Grand-Piano", so a run shows what would
// sound. Only what the app calls is here.
package com.un4seen.bass;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BASSMIDI {

    // Stream event types the app sends (BASS_MIDI_StreamEvent), named for the log.
    static final int EVENT_NOTE = 1;
    static final int EVENT_PROGRAM = 2;
    static final int EVENT_PITCH = 4;
    static final int EVENT_BANK = 10;
    static final int EVENT_VOLUME = 12;
    static final int EVENT_SUSTAIN = 15;
    static final int EVENT_NOTESOFF = 18;
    static final int EVENT_REVERB = 23;
    static final int EVENT_CHORUS = 24;
    static final int EVENT_RELEASE = 27;
    static final int EVENT_DECAY = 29;
    static final int EVENT_SYSTEM = 61;

    /** A soundfont preset given to a stream; -1 for preset or bank means all of them. */
    public static class BASS_MIDI_FONT {
        public int font;
        public int preset;
        public int bank;
    }

    /** Loaded soundfonts: handle to name. */
    static final Map<Integer, String> fonts = new HashMap<>();
    /** Per stream: its channel count, its fonts and each channel's bank and program. */
    static final Map<Integer, Stream> streams = new HashMap<>();

    static final class Stream {
        final int channels;
        BASS_MIDI_FONT[] fonts = new BASS_MIDI_FONT[0];
        final int[] program;
        final int[] bank;

        Stream(int channels) {
            this.channels = channels;
            this.program = new int[channels];
            this.bank = new int[channels];
        }
    }

    /** The font handles that default fonts (handle 0) point at. */
    static BASS_MIDI_FONT[] defaultFonts = new BASS_MIDI_FONT[0];

    public static synchronized int BASS_MIDI_StreamCreate(int channels, int flags, int freq) {
        if (!BASS.initialized) {
            BASS.fail(BASS.ERROR_INIT);
            return 0;
        }
        if (channels < 1 || channels > 65536) {
            BASS.fail(BASS.ERROR_ILLPARAM);
            return 0;
        }
        int handle = BASS.newHandle();
        BASS.streams.add(handle);
        BASS.attributes.put(handle, new HashMap<>());
        streams.put(handle, new Stream(channels));
        BASS.log("stream " + handle + " created, channels=" + channels + " flags=0x" + Integer.toHexString(flags)
                + " freq=" + (freq == 0 ? BASS.deviceRate : freq));
        BASS.ok();
        return handle;
    }

    public static synchronized boolean BASS_MIDI_StreamEvent(int handle, int chan, int event, int param) {
        Stream stream = streams.get(handle);
        if (stream == null || !BASS.isStream(handle)) {
            return BASS.fail(BASS.ERROR_HANDLE);
        }
        if (chan < 0 || chan >= stream.channels) {
            return BASS.fail(BASS.ERROR_ILLPARAM);
        }
        String text;
        switch (event) {
            case EVENT_NOTE: {
                int key = param & 0xFF;
                int velocity = (param >> 8) & 0xFF;
                text = (velocity == 0 ? "note off ch=" + chan + " key=" + key
                        : "note on ch=" + chan + " key=" + key + " vel=" + velocity)
                        + " font=" + fontFor(stream, chan);
                break;
            }
            case EVENT_PROGRAM:
                stream.program[chan] = param;
                text = "program ch=" + chan + " preset=" + param + " font=" + fontFor(stream, chan);
                break;
            case EVENT_BANK:
                stream.bank[chan] = param;
                text = "bank ch=" + chan + " bank=" + param;
                break;
            case EVENT_PITCH:
                text = "pitch bend ch=" + chan + " value=" + param;
                break;
            case EVENT_VOLUME:
                text = "volume ch=" + chan + " value=" + param;
                break;
            case EVENT_SUSTAIN:
                text = "sustain ch=" + chan + " value=" + param;
                break;
            case EVENT_NOTESOFF:
                text = "all notes off ch=" + chan;
                break;
            case EVENT_REVERB:
                text = "reverb ch=" + chan + " value=" + param;
                break;
            case EVENT_CHORUS:
                text = "chorus ch=" + chan + " value=" + param;
                break;
            case EVENT_RELEASE:
                text = "release ch=" + chan + " value=" + param;
                break;
            case EVENT_DECAY:
                text = "decay ch=" + chan + " value=" + param;
                break;
            case EVENT_SYSTEM:
                text = "system mode ch=" + chan + " value=" + param;
                break;
            default:
                text = "event " + event + " ch=" + chan + " param=" + param;
                break;
        }
        BASS.log(text);
        return BASS.ok();
    }

    /** The name of the font that sounds the channel's current bank and program. */
    static String fontFor(Stream stream, int chan) {
        BASS_MIDI_FONT[] candidates = stream.fonts.length > 0 ? stream.fonts : defaultFonts;
        for (BASS_MIDI_FONT font : candidates) {
            if (font == null || !fonts.containsKey(font.font)) {
                continue;
            }
            boolean presetMatches = font.preset == -1 || font.preset == stream.program[chan];
            boolean bankMatches = font.bank == -1 || font.bank == stream.bank[chan];
            if (presetMatches && bankMatches) {
                return fonts.get(font.font);
            }
        }
        // No exact preset: the first loaded font still sounds it.
        for (BASS_MIDI_FONT font : candidates) {
            if (font != null && fonts.containsKey(font.font)) {
                return fonts.get(font.font);
            }
        }
        return "none";
    }

    public static synchronized boolean BASS_MIDI_FontCompact(int handle) {
        if (handle != 0 && !fonts.containsKey(handle)) {
            return BASS.fail(BASS.ERROR_HANDLE);
        }
        BASS.log("font compact " + (handle == 0 ? "all" : fonts.get(handle)));
        return BASS.ok();
    }

    public static synchronized boolean BASS_MIDI_FontFree(int handle) {
        String name = fonts.remove(handle);
        if (name == null) {
            return BASS.fail(BASS.ERROR_HANDLE);
        }
        BASS.log("font free " + name);
        return BASS.ok();
    }

    /** A soundfont held in memory. */
    public static synchronized int BASS_MIDI_FontInit(ByteBuffer data, int flags) {
        byte[] bytes = new byte[data.remaining()];
        data.duplicate().get(bytes);
        return register(bytes, "memory font (" + bytes.length + " bytes)");
    }

    /** A soundfont file. */
    public static synchronized int BASS_MIDI_FontInit(String file, int flags) {
        File path = new File(file);
        byte[] bytes;
        try (RandomAccessFile in = new RandomAccessFile(path, "r")) {
            bytes = new byte[(int) Math.min(in.length(), 1 << 20)];
            in.readFully(bytes);
        } catch (IOException e) {
            BASS.fail(BASS.ERROR_FILEOPEN);
            return 0;
        }
        return register(bytes, path.getName());
    }

    static int register(byte[] bytes, String fallbackName) {
        if (bytes.length < 12 || !ascii(bytes, 0, 4).equals("RIFF") || !ascii(bytes, 8, 4).equals("sfbk")) {
            BASS.fail(BASS.ERROR_FILEFORM);
            return 0;
        }
        String name = bankName(bytes);
        int handle = BASS.newHandle();
        fonts.put(handle, name != null ? name : fallbackName);
        BASS.log("font load " + fonts.get(handle) + " handle=" + handle);
        BASS.ok();
        return handle;
    }

    /** The INAM (bank name) text of the INFO list, or null. */
    static String bankName(byte[] bytes) {
        int position = 12;
        while (position + 8 <= bytes.length) {
            String id = ascii(bytes, position, 4);
            int size = littleEndian(bytes, position + 4);
            if (id.equals("LIST") && position + 12 <= bytes.length && ascii(bytes, position + 8, 4).equals("INFO")) {
                int sub = position + 12;
                int end = Math.min(bytes.length, position + 8 + size);
                while (sub + 8 <= end) {
                    String subId = ascii(bytes, sub, 4);
                    int subSize = littleEndian(bytes, sub + 4);
                    if (subId.equals("INAM") && sub + 8 + subSize <= end) {
                        String text = new String(bytes, sub + 8, subSize, StandardCharsets.US_ASCII);
                        int zero = text.indexOf('\0');
                        return zero >= 0 ? text.substring(0, zero) : text;
                    }
                    sub += 8 + subSize + (subSize & 1);
                }
                return null;
            }
            if (size < 0) {
                return null;
            }
            position += 8 + size + (size & 1);
        }
        return null;
    }

    static String ascii(byte[] bytes, int offset, int length) {
        return new String(bytes, offset, length, StandardCharsets.US_ASCII);
    }

    static int littleEndian(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8 | (bytes[offset + 2] & 0xFF) << 16
                | (bytes[offset + 3] & 0xFF) << 24;
    }

    /** Handle 0 sets the default fonts, used by streams that have none of their own. */
    public static synchronized boolean BASS_MIDI_StreamSetFonts(int handle, BASS_MIDI_FONT[] fontList, int count) {
        if (count < 0 || count > fontList.length) {
            return BASS.fail(BASS.ERROR_ILLPARAM);
        }
        BASS_MIDI_FONT[] copy = new BASS_MIDI_FONT[count];
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < count; i++) {
            BASS_MIDI_FONT font = new BASS_MIDI_FONT();
            font.font = fontList[i].font;
            font.preset = fontList[i].preset;
            font.bank = fontList[i].bank;
            copy[i] = font;
            names.append(i == 0 ? "" : ", ").append(fonts.containsKey(font.font) ? fonts.get(font.font) : "none")
                    .append(" preset=").append(font.preset).append(" bank=").append(font.bank);
        }
        if (handle == 0) {
            defaultFonts = copy;
            BASS.log("default fonts [" + names + "]");
            return BASS.ok();
        }
        Stream stream = streams.get(handle);
        if (stream == null || !BASS.isStream(handle)) {
            return BASS.fail(BASS.ERROR_HANDLE);
        }
        stream.fonts = copy;
        BASS.log("stream " + handle + " fonts [" + names + "]");
        return BASS.ok();
    }

    public static synchronized boolean BASS_MIDI_StreamLoadSamples(int handle) {
        if (!streams.containsKey(handle) || !BASS.isStream(handle)) {
            return BASS.fail(BASS.ERROR_HANDLE);
        }
        BASS.log("stream " + handle + " samples loaded");
        return BASS.ok();
    }
}
