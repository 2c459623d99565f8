/*
 * Gson string adapter that reads JSON null as null but writes a null String as "", so nulls become
 * empty strings after a round trip.
 */
package me.melderix.foodstory.staff.core.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class StringTypeAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) throws java.io.IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // nextString also accepts a number token, so 42 is read as "42".
        return reader.nextString();
    }

    public StringTypeAdapter() {}

    @Override
    public void write(JsonWriter out, String value) throws java.io.IOException {
        if (value == null) {
            value = "";
        }
        out.value(value);
    }
}
