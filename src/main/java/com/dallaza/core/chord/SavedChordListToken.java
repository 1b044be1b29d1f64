package com.dallaza.core.chord;

import java.util.List;

import o000o00o.OooO_2;

/**
 * Subclassing keeps List<PianoChord> in the generic signature, readable at runtime when parsing
 * the saved chord file.
 */
public final class SavedChordListToken extends OooO_2<List<PianoChord>> {
}
