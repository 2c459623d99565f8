package app.di3;

import android.content.SharedPreferences;
import en.ParametersHolder;
import hn.Scope;
import app.settings2.AppSettings;
import app.settings2.SharedPrefsAppSettings;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for AppSettings over the unqualified SharedPreferences binding, the same one the other
 * preference-backed stores here resolve.
 */
final class AppStateStoreDefinition extends Lambda<AppSettings> implements Function2<Scope, ParametersHolder, AppSettings> {

	public static final AppStateStoreDefinition INSTANCE = new AppStateStoreDefinition();

	AppStateStoreDefinition() {
		super(2);
	}

	@Override
	public final AppSettings invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new SharedPrefsAppSettings((SharedPreferences) scope.e(Reflection.b(SharedPreferences.class), null, null));
	}
}
