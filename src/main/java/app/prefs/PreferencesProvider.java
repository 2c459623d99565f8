/*
 * Hands out the SharedPreferences file named "default" in private mode, looked up again on every
 * getPreferences call.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * get Shared preferences instance.
 */
public final class PreferencesProvider {

    private final Context context;

    public PreferencesProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
    }

    public final SharedPreferences getPreferences() {
        // Goes through the application context, so the same file is returned whichever Context was
        // passed in.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
            "default", Context.MODE_PRIVATE);
        // Throws if the platform returned null, so callers receive a non-null instance.
        Intrinsics.checkNotNullExpressionValue(prefs, "context.applicationConte\u2026xt.MODE_PRIVATE\n        )");
        return prefs;
    }
}
