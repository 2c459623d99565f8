/*
 * Gson tree deserializer that turns ISO 8601 text into a Date, returning null instead of failing
 * for a missing, blank or unparsable value.
 */
package me.melderix.foodstory.staff.core.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import kotlin.text.StringsKt;

final class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            if (json == null) {
                return null;
            }
            String value = json.getAsString();
            // Whitespace-only text such as "  " counts as absent and yields null before any
            // parsing is tried.
            if (value == null || StringsKt.isBlank(value)) {
                return null;
            }
            return com.google.gson.internal.bind.util.ISO8601Utils.parse(json.getAsString(), new ParsePosition(0));
        } catch (ParseException unused) {
            return null;
        }
    }

    public DateDeserializer() {}
}
