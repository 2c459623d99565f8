/*
 * Koin definition that binds SettingsStore to SharedPrefsSettingsStore over SharedPreferences.
 */
package app.di3;

import android.content.SharedPreferences;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import mi.SettingsStore;
import mi.SharedPrefsSettingsStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SharedPrefsDefinition extends Lambda<SettingsStore> implements Function2<Scope, ParametersHolder, SettingsStore> {

	public static final SharedPrefsDefinition INSTANCE = new SharedPrefsDefinition();

	SharedPrefsDefinition() {
		super(2);
	}

	@Override
	public final SettingsStore invoke(Scope scope, ParametersHolder it) {
		// Kotlin null guard on the scope; the injection parameters are not used.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// SharedPreferences comes from another loaded module; SettingsProfileRepository is the
		// only consumer of this SettingsStore here.
		return new SharedPrefsSettingsStore((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
	}
}
