package app.di3;

import android.content.SharedPreferences;
import en.ParametersHolder;
import hn.Scope;
import app.session.EmployeeStore;
import app.session.SharedPrefsEmployeeStore;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for EmployeeStore over the unqualified SharedPreferences binding. QrCodeDataSource and
 * IdProvider both read through this one instance.
 */
final class DeviceStoreDefinition extends Lambda<EmployeeStore> implements Function2<Scope, ParametersHolder, EmployeeStore> {

	public static final DeviceStoreDefinition INSTANCE = new DeviceStoreDefinition();

	DeviceStoreDefinition() {
		super(2);
	}

	@Override
	public final EmployeeStore invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new SharedPrefsEmployeeStore((SharedPreferences) scope.e(Reflection.b(SharedPreferences.class), null, null));
	}
}
