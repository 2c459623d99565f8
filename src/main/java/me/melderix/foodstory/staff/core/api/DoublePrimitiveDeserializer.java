/*
 * Deserializer for primitive double fields that never yields null. Absent, blank or unparsable
 * input becomes 0.0, and text is read with US grouping, so "2,500.25" gives 2500.25.
 */
package me.melderix.foodstory.staff.core.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import kotlin.text.StringsKt;

final class DoublePrimitiveDeserializer implements JsonDeserializer<Double> {
    @Override
    public Double deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        try {
            if (json == null) {
                return 0.0d;
            }
            String value = json.getAsString();
            // Whitespace-only text like " " maps to 0.0, so an empty value still gives the
            // primitive field a number.
            if (value == null || StringsKt.isBlank(value)) {
                return 0.0d;
            }
            // Parsing uses a US locale and stops at the first unusable character, so "7.5kg"
            // gives 7.5.
            Number parse = NumberFormat.getInstance(Locale.US).parse(json.getAsString());
            return parse != null ? Double.valueOf(parse.doubleValue()) : 0.0d;
        } catch (ParseException unused) {
            return 0.0d;
        }
    }

    public DoublePrimitiveDeserializer() {}
}
