// Stand-in for com.audion.fo.FoHelper, outside code that no registry serves. It is written from
// its callers only: fx turns a download URL into the form the catalogue sync stores, fo turns that
// form (and a catalogue payload sent in it) back into plain text. The pair is reversible:
// fo(fx(s)) equals s. The form here is URL-safe Base64 of the UTF-8 text, without padding.
package com.audion.fo;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class FoHelper {

    private FoHelper() {
    }

    /**
     * Decodes text made by fx. Text that is not in that form (a plain URL, an empty path) comes
     * back as it is, so a value stored before encoding still works.
     */
    public static String fo(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        try {
            return new String(Base64.getUrlDecoder().decode(trimmed), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notEncoded) {
            return text;
        }
    }

    /**
     * Encodes text into the form fo reads back.
     */
    public static String fx(String text) {
        if (text == null) {
            return null;
        }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
