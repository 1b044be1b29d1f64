/*
 * Gson type token for a PianoChord list, used for each tone's chord list.
 */
package com.dallaza.core.chord;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ToneChordListToken extends TypeToken<List<PianoChord>> {
}
