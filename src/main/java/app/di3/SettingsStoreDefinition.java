package app.di3;

import android.content.SharedPreferences;
import en.ParametersHolder;
import hn.Scope;
import app.session.DeviceInfoStore;
import app.session.SharedPrefsDeviceInfoStore;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for DeviceInfoStore over the unqualified SharedPreferences binding.
 * TokenStoreDefinition, ReaderRepositoryDefinition and ContentRepositoryDefinition depend on the
 * result.
 */
final class SettingsStoreDefinition extends Lambda<DeviceInfoStore> implements Function2<Scope, ParametersHolder, DeviceInfoStore> {

	public static final SettingsStoreDefinition INSTANCE = new SettingsStoreDefinition();

	SettingsStoreDefinition() {
		super(2);
	}

	@Override
	public final DeviceInfoStore invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new SharedPrefsDeviceInfoStore((SharedPreferences) scope.e(Reflection.b(SharedPreferences.class), null, null));
	}
}
