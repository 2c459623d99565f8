/*
 * Streaming Gson adapter that reads ISO 8601 text into a Date and writes a Date back as ISO 8601
 * text, with JSON null passing through both ways.
 */
package me.melderix.foodstory.staff.core.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

final class DateTypeAdapter extends TypeAdapter<Date> {
    @Override
    public Date read(JsonReader in) throws java.io.IOException {
        if (in.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves on to the next value.
            in.nextNull();
            return null;
        }
        try {
            return com.google.gson.internal.bind.util.ISO8601Utils.parse(in.nextString(), new ParsePosition(0));
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void write(JsonWriter out, Date value) throws java.io.IOException {
        out.value(value != null ? com.google.gson.internal.bind.util.ISO8601Utils.format(value) : null);
    }

    public DateTypeAdapter() {}
}
