/*
 * Gson deserializer that maps blank string values to null and otherwise hands the element back to
 * the context for the requested type. Any JsonParseException from that nested call is swallowed
 * and yields null, as does a missing context.
 */
package me.melderix.foodstory.staff.core.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;

public final class EmptyStringAsNullDeserializer<T> implements JsonDeserializer<T> {
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        T t = null;
        // Blank string primitives become null instead of being deserialized.
        if (json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
            String asString = json.getAsString();
            // isBlank treats whitespace-only strings such as "  " as blank too.
            if (asString == null || StringsKt.isBlank(asString)) {
                return null;
            }
        }
        // A JSON null is not a primitive, so it skips the check above and goes to the context.
        try {
            if (context != null) {
                t = (T) context.deserialize(json, typeOfT);
            }
            return t;
        } catch (JsonParseException unused) {
            return null;
        }
    }
}
