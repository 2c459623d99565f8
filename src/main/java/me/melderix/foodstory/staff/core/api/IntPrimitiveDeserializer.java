/*
 * Deserializer for primitive int fields that falls back to 0 for absent, blank or unparsable
 * values and reads digits through a US-locale NumberFormat.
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

public final class IntPrimitiveDeserializer implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        try {
            if (json == null) {
                return 0;
            }
            String value = json.getAsString();
            if (value == null || StringsKt.isBlank(value)) {
                return 0;
            }
            // Grouping commas are accepted and parsing stops at the first unusable character, so
            // "1,500 pcs" gives 1500 and "4.8" truncates to 4.
            Number parse = NumberFormat.getInstance(Locale.US).parse(json.getAsString());
            return parse != null ? Integer.valueOf(parse.intValue()) : 0;
        } catch (ParseException unused) {
            // Text like "n/a" cannot start a number and maps to 0.
            return 0;
        }
    }
}
