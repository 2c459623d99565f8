/*
 * Koin definition that binds AppSettings to SharedPrefsAppSettings over the unqualified
 * SharedPreferences binding.
 */
package app.di3;

import android.content.SharedPreferences;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.settings2.AppSettings;
import app.settings2.SharedPrefsAppSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class AppStateStoreDefinition extends Lambda<AppSettings> implements Function2<Scope, ParametersHolder, AppSettings> {

	public static final AppStateStoreDefinition INSTANCE = new AppStateStoreDefinition();

	AppStateStoreDefinition() {
		// Two-argument lambda: Koin passes the resolving scope and the injection parameters.
		super(2);
	}

	@Override
	public final AppSettings invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		// The parameters are only null-checked and never read, so values passed at get time do not
		// change the result.
		Intrinsics.checkNotNullParameter(it, "it");
		// SharedPreferences is not registered in this module, so Koin must find it in another
		// loaded one; DeviceInfoStore, SessionStore, SettingsStore and EmployeeStore read the same
		// binding.
		return new SharedPrefsAppSettings((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
	}
}
