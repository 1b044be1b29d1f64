package app.db.midi;

import java.util.List;

import o000o00o.OooO_2;

// Captures the List<String> type for JSON deserialization
public final class StringListTypeToken extends OooO_2<List<String>> {
}
