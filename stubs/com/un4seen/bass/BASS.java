// Stand-in for com.un4seen.bass.BASS, the Java face of the un4seen BASS audio library (native code,
// served by no registry). There is no sound device here: the device, its settings and the streams
// are kept in memory, and every call is logged on System.out ("BASS: ...") so a run shows what
// would sound. Only what the app calls is here.
package com.un4seen.bass;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BASS {

    // Error codes reported by BASS_ErrorGetCode.
    static final int ERROR_OK = 0;
    static final int ERROR_FILEOPEN = 2;
    static final int ERROR_HANDLE = 5;
    static final int ERROR_INIT = 8;
    static final int ERROR_ALREADY = 14;
    static final int ERROR_ILLPARAM = 20;
    static final int ERROR_FILEFORM = 41;

    static int lastError = ERROR_OK;
    static boolean initialized;
    static int deviceRate;
    static float masterVolume = 1.0F;
    static final Map<Integer, Integer> configs = new HashMap<>();
    static final Set<Integer> streams = new HashSet<>();
    static final Set<Integer> playing = new HashSet<>();
    static final Map<Integer, Map<Integer, Float>> attributes = new HashMap<>();
    static int nextHandle = 1;

    /** A float a BASS call fills in. */
    public static class FloatValue {
        public float value;
    }

    public static class Utils {
        /** Low byte, then high byte, in one 16-bit word. */
        public static int MAKEWORD(int low, int high) {
            return (low & 0xFF) | ((high & 0xFF) << 8);
        }
    }

    static void log(String text) {
        System.out.println("BASS: " + text);
    }

    static boolean fail(int code) {
        lastError = code;
        return false;
    }

    static boolean ok() {
        lastError = ERROR_OK;
        return true;
    }

    /** A new handle for a stream or a font. */
    static synchronized int newHandle() {
        return nextHandle++;
    }

    static boolean isStream(int handle) {
        return streams.contains(handle);
    }

    public static synchronized boolean BASS_SetConfig(int option, int value) {
        configs.put(option, value);
        log("config 0x" + Integer.toHexString(option) + " = " + value);
        return ok();
    }

    public static synchronized int BASS_GetConfig(int option) {
        Integer value = configs.get(option);
        if (value == null) {
            lastError = ERROR_ILLPARAM;
            return 0;
        }
        lastError = ERROR_OK;
        return value;
    }

    public static synchronized boolean BASS_Init(int device, int freq, int flags) {
        if (initialized) {
            return fail(ERROR_ALREADY);
        }
        if (freq <= 0) {
            return fail(ERROR_ILLPARAM);
        }
        initialized = true;
        deviceRate = freq;
        log("init device=" + device + " freq=" + freq + " flags=0x" + Integer.toHexString(flags));
        return ok();
    }

    public static synchronized boolean BASS_SetVolume(float volume) {
        if (!initialized) {
            return fail(ERROR_INIT);
        }
        if (volume < 0.0F || volume > 1.0F) {
            return fail(ERROR_ILLPARAM);
        }
        masterVolume = volume;
        log("volume " + volume);
        return ok();
    }

    public static synchronized boolean BASS_ChannelSetAttribute(int handle, int attrib, float value) {
        if (!isStream(handle)) {
            return fail(ERROR_HANDLE);
        }
        attributes.get(handle).put(attrib, value);
        log("attribute stream=" + handle + " 0x" + Integer.toHexString(attrib) + " = " + value);
        return ok();
    }

    public static synchronized boolean BASS_ChannelGetAttribute(int handle, int attrib, FloatValue value) {
        if (!isStream(handle)) {
            return fail(ERROR_HANDLE);
        }
        Float stored = attributes.get(handle).get(attrib);
        if (stored == null) {
            return fail(ERROR_ILLPARAM);
        }
        value.value = stored;
        return ok();
    }

    public static synchronized boolean BASS_ChannelPlay(int handle, boolean restart) {
        if (!isStream(handle)) {
            return fail(ERROR_HANDLE);
        }
        playing.add(handle);
        log("play stream=" + handle + (restart ? " (restart)" : ""));
        return ok();
    }

    /** Frees the device and every stream on it. */
    public static synchronized boolean BASS_Free() {
        if (!initialized) {
            return fail(ERROR_INIT);
        }
        initialized = false;
        streams.clear();
        playing.clear();
        attributes.clear();
        log("free");
        return ok();
    }

    public static synchronized int BASS_ErrorGetCode() {
        return lastError;
    }
}
