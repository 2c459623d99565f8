/*
 * Koin singleton factory for SharedPreferences, taken from a PreferencesProvider built on the
 * Android Context registered with Koin.
 */
package app.di2;

import android.content.SharedPreferences;

import app.prefs.PreferencesProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SharedPreferencesDefinition extends Lambda<SharedPreferences> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, SharedPreferences> {
    public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

    SharedPreferencesDefinition() {
        super(2);
    }

    @Override
    public final SharedPreferences invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext fails if Koin was started without an Android context, so
        // SharedPreferences cannot be resolved before that setup; the provider object itself is
        // not kept.
        return new PreferencesProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext(details)).getPreferences();
    }
}
