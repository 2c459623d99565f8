/*
 * Reads a boxed Integer from a JSON number or string through a US-locale NumberFormat and keeps
 * JSON null as null. On write, null becomes 0.
 */
package me.melderix.foodstory.staff.core.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public final class IntObjectTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public Integer read(JsonReader reader) throws java.io.IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // intValue truncates and wraps: "12.9" gives 12, and "3000000000" parses as a long
            // whose intValue is -1294967296.
            Number parse = NumberFormat.getInstance(Locale.US).parse(reader.nextString());
            return parse != null ? Integer.valueOf(parse.intValue()) : null;
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void write(JsonWriter out, Integer value) throws java.io.IOException {
        // A null Integer is written as 0, so a null does not survive a round trip.
        out.value(value != null ? value.intValue() : 0);
    }
}
