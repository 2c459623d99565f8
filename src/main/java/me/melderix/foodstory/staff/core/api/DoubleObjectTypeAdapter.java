package me.melderix.foodstory.staff.core.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Reads a Double from a JSON string or number through a US-locale NumberFormat. On write,
 * null becomes 0.0, so a null does not survive a round trip.
 */
final class DoubleObjectTypeAdapter extends TypeAdapter<Double> {
    @Override
    public Double read(JsonReader reader) throws java.io.IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // Parsing stops at the first character it cannot use. So "1,234.5"
            // gives 1234.5 and "12abc" gives 12; "" throws and yields null.
            Number parse = NumberFormat.getInstance(Locale.US).parse(reader.nextString());
            return parse != null ? Double.valueOf(parse.doubleValue()) : null;
        } catch (ParseException e) {
            return null;
        }
    }

    public DoubleObjectTypeAdapter() {}

    @Override
    public void write(JsonWriter out, Double value) throws java.io.IOException {
        out.value(value != null ? value.doubleValue() : 0.0d);
    }
}
