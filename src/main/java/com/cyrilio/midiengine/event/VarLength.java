package com.cyrilio.midiengine.event;

import java.io.IOException;
import java.io.OutputStream;

/** MIDI variable-length quantities: 7 bits a byte, high bit set on all but the last byte. */
public final class VarLength {

    private VarLength() {
    }

    public static void write(OutputStream out, long value) throws IOException {
        if (value < 0 || value > 0x0FFFFFFFL) {
            throw new IOException("Variable-length value out of range: " + value);
        }
        int shift = 21;
        while (shift > 0 && (value >> shift) == 0) {
            shift -= 7;
        }
        for (; shift > 0; shift -= 7) {
            out.write((int) (((value >> shift) & 0x7F) | 0x80));
        }
        out.write((int) (value & 0x7F));
    }

    public static int size(long value) {
        int size = 1;
        while ((value >>= 7) != 0) {
            size++;
        }
        return size;
    }
}
