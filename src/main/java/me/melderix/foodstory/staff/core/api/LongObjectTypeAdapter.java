/*
 * Reads a boxed Long from a JSON number or string through a US-locale NumberFormat. JSON null
 * stays null, unparsable text gives null, and a null Long is written as 0.
 */
package me.melderix.foodstory.staff.core.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public final class LongObjectTypeAdapter extends TypeAdapter<Long> {
    @Override
    public Long read(JsonReader reader) throws java.io.IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            Number parse = NumberFormat.getInstance(Locale.US).parse(reader.nextString());
            // Fractions are truncated toward zero, so "42.9" gives 42 and "-3.7" gives -3.
            return parse != null ? Long.valueOf(parse.longValue()) : null;
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void write(JsonWriter out, Long value) throws java.io.IOException {
        out.value(value != null ? value.longValue() : 0L);
    }
}
