/*
 * Gson adapter for String, registered in GsonHelper, that reads a JSON null, a null reader or any
 * read failure as an empty string, and writes a null String as JSON null.
 */
package app.util;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class GsonStringAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) {
        try {
            // The null token must be consumed with nextNull, otherwise the reader would stay
            // positioned on it.
            if ((reader != null ? reader.peek() : null) == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            String value = reader != null ? reader.nextString() : null;
            return value != null ? value : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void write(JsonWriter writer, String value) {
        try {
            if (value == null) {
                if (writer != null) {
                    writer.nullValue();
                }
            } else if (writer != null) {
                writer.value(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
