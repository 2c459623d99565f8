/*
 * Builds a Gson whose only custom rule reads and writes Date values as ISO 8601 text through
 * DateTypeAdapter.
 */
package me.melderix.foodstory.staff.core.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

public final class DateGsonFactory {
    public final Gson createGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Date.class, new DateTypeAdapter());
        Gson b = builder.create();
        return b;
    }
}
