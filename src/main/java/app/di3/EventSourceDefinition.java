/*
 * Koin definition that binds SettingRepository to SettingsProfileRepository over the SettingsStore
 * singleton.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.settings.SettingsProfileRepository;
import mi.SettingsStore;
import settings.SettingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class EventSourceDefinition extends Lambda<SettingRepository> implements Function2<Scope, ParametersHolder, SettingRepository> {

	public static final EventSourceDefinition INSTANCE = new EventSourceDefinition();

	EventSourceDefinition() {
		super(2);
	}

	@Override
	public final SettingRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// SettingsStore resolves to SharedPrefsSettingsStore from this module, which in turn needs
		// SharedPreferences from another module; nothing else here requests SettingRepository.
		return new SettingsProfileRepository((SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null));
	}
}
