package com.dallaza.core.chord;

import java.util.List;

import o000o00o.OooO_2;

/**
 * Subclassing keeps List<PianoChord> in the generic signature, readable at runtime when parsing
 * each tone's chord list.
 */
public final class ToneChordListToken extends OooO_2<List<PianoChord>> {
}
