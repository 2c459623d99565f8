/*
 * Koin definition that binds DeviceInfoStore to SharedPrefsDeviceInfoStore over SharedPreferences.
 */
package app.di3;

import android.content.SharedPreferences;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.session.DeviceInfoStore;
import app.session.SharedPrefsDeviceInfoStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SettingsStoreDefinition extends Lambda<DeviceInfoStore> implements Function2<Scope, ParametersHolder, DeviceInfoStore> {

	public static final SettingsStoreDefinition INSTANCE = new SettingsStoreDefinition();

	SettingsStoreDefinition() {
		super(2);
	}

	@Override
	public final DeviceInfoStore invoke(Scope scope, ParametersHolder it) {
		// Null guard on the scope; the parameters holder is checked and then ignored.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// SharedPreferences is the unqualified binding from another module; StaffRepositoryImpl,
		// BillRepositoryImpl and ZenviRixCodeUpdaterImpl all receive this one DeviceInfoStore.
		return new SharedPrefsDeviceInfoStore((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
	}
}
