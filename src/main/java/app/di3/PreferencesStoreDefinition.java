package app.di3;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import en.ParametersHolder;
import fn.QualifierKt;
import hn.Scope;
import app.prefs2.PrefsSessionStore;
import app.prefs2.SessionStore;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for SessionStore over SharedPreferences and the "legacy" Gson. The Gson lookup uses that
 * qualifier, so an unqualified Gson binding does not satisfy it.
 */
final class PreferencesStoreDefinition extends Lambda<SessionStore> implements Function2<Scope, ParametersHolder, SessionStore> {

	public static final PreferencesStoreDefinition INSTANCE = new PreferencesStoreDefinition();

	PreferencesStoreDefinition() {
		super(2);
	}

	@Override
	public final SessionStore invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new PrefsSessionStore(
				(SharedPreferences) scope.e(Reflection.b(SharedPreferences.class), null, null),
				(Gson) scope.e(Reflection.b(Gson.class), QualifierKt.b("legacy"), null)
		);
	}
}
