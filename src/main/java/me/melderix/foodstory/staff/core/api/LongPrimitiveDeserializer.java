/*
 * Deserializer for primitive long fields that puts 0 in place of absent, blank or unparsable
 * values instead of failing.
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

public final class LongPrimitiveDeserializer implements JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        try {
            if (json == null) {
                return 0L;
            }
            String value = json.getAsString();
            // An empty or whitespace-only string is caught here before parsing and returns 0 at
            // once.
            if (value == null || StringsKt.isBlank(value)) {
                return 0L;
            }
            // Grouping separators are allowed and trailing text is ignored, so "12,000,000 ms"
            // gives 12000000.
            Number parse = NumberFormat.getInstance(Locale.US).parse(json.getAsString());
            return parse != null ? Long.valueOf(parse.longValue()) : 0L;
        } catch (ParseException unused) {
            return 0L;
        }
    }
}
