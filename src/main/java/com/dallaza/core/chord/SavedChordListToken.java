/*
 * Gson type token for a PianoChord list, used to parse the saved chord file.
 */
package com.dallaza.core.chord;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class SavedChordListToken extends TypeToken<List<PianoChord>> {
}
