package app.di3;

import android.content.SharedPreferences;
import en.ParametersHolder;
import hn.Scope;
import mi.SettingsStore;
import mi.SharedPrefsSettingsStore;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for SettingsStore over SharedPreferences. DeviceInfoStore, AppSettings, EmployeeStore
 * and SessionStore resolve the same unqualified SharedPreferences binding.
 */
final class SharedPrefsDefinition extends Lambda<SettingsStore> implements Function2<Scope, ParametersHolder, SettingsStore> {

	public static final SharedPrefsDefinition INSTANCE = new SharedPrefsDefinition();

	SharedPrefsDefinition() {
		super(2);
	}

	@Override
	public final SettingsStore invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new SharedPrefsSettingsStore((SharedPreferences) scope.e(Reflection.b(SharedPreferences.class), null, null));
	}
}
