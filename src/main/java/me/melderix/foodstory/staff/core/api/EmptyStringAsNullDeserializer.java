package me.melderix.foodstory.staff.core.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;

/**
 * Treats blank JSON string values as null and delegates everything else to the context;
 * parse failures also yield null.
 */
public final class EmptyStringAsNullDeserializer<T> implements JsonDeserializer<T> {

  @Override
  public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    // Only JSON string primitives are checked here; numbers, booleans, objects and arrays go
    // straight to the context.
    if (json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
      if (json.getAsString() == null || StringsKt.isBlank(json.getAsString())) {
        return null;
      }
    }
    try {
      return context != null ? (T) context.deserialize(json, typeOfT) : null;
    } catch (JsonParseException ignored) {
      return null;
    }
  }
}
