package app.di2;

import android.content.SharedPreferences;

import app.prefs.PreferencesProvider;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Yields the SharedPreferences that PreferencesProvider hands out, built from pm.b_2.a of the
 * details. The provider object itself is not kept.
 */
final class SharedPreferencesDefinition extends o_2<SharedPreferences> implements p_2<hn.a_2, en.a_2, SharedPreferences> {
    public static final SharedPreferencesDefinition INSTANCE = new SharedPreferencesDefinition();

    SharedPreferencesDefinition() {
        super(2);
    }

    @Override
    public final SharedPreferences invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new PreferencesProvider(pm.b_2.a(details)).getPreferences();
    }
}
