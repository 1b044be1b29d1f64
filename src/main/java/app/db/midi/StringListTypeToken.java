package app.db.midi;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// Captures the List<String> type for JSON deserialization
public final class StringListTypeToken extends TypeToken<List<String>> {
}
