/*
 * Koin definition that binds EmployeeStore to SharedPrefsEmployeeStore over the unqualified
 * SharedPreferences binding.
 */
package app.di3;

import android.content.SharedPreferences;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.session.EmployeeStore;
import app.session.SharedPrefsEmployeeStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class DeviceStoreDefinition extends Lambda<EmployeeStore> implements Function2<Scope, ParametersHolder, EmployeeStore> {

	public static final DeviceStoreDefinition INSTANCE = new DeviceStoreDefinition();

	DeviceStoreDefinition() {
		// Arity two, for the scope and parameters that Function2 receives.
		super(2);
	}

	@Override
	public final EmployeeStore invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// SharedPreferences comes from another loaded module; EmployeeIdProvider and
		// QrCodeDataSourceImpl in this module both receive this one EmployeeStore instance.
		return new SharedPrefsEmployeeStore((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
	}
}
