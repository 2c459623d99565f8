/*
 * Builds a lenient Gson that tolerates loosely typed numbers, dates and strings.
 */
package me.melderix.foodstory.staff.core.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

public final class LegacyGsonFactory {
    public final Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        // Lenient mode lets Gson accept loose JSON such as unquoted names or single-quoted
        // strings.
        builder.setLenient();
        builder.registerTypeAdapter(Date.class, new DateDeserializer());
        // Boxed types get stream adapters that keep JSON null as null. Each primitive type gets a
        // tree deserializer that turns null, blank or bad text into 0.
        builder.registerTypeAdapter(Integer.class, new IntObjectTypeAdapter());
        builder.registerTypeAdapter(Integer.TYPE, new IntPrimitiveDeserializer());
        builder.registerTypeAdapter(Long.class, new LongObjectTypeAdapter());
        builder.registerTypeAdapter(Long.TYPE, new LongPrimitiveDeserializer());
        builder.registerTypeAdapter(Double.class, new DoubleObjectTypeAdapter());
        builder.registerTypeAdapter(Double.TYPE, new DoublePrimitiveDeserializer());
        // Any String this Gson writes turns null into "".
        builder.registerTypeAdapter(String.class, new StringTypeAdapter());
        return builder.create();
    }
}
