package app.di3;

import en.ParametersHolder;
import hn.Scope;
import app.settings.SettingsProfileRepository;
import mi.SettingsStore;
import mk.SettingRepository;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for SettingRepository, a SettingsProfileRepository over the SettingsStore singleton. It
 * is the only consumer of SettingsStore in this module.
 */
final class EventSourceDefinition extends Lambda<SettingRepository> implements Function2<Scope, ParametersHolder, SettingRepository> {

	public static final EventSourceDefinition INSTANCE = new EventSourceDefinition();

	EventSourceDefinition() {
		super(2);
	}

	@Override
	public final SettingRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new SettingsProfileRepository((SettingsStore) scope.e(Reflection.b(SettingsStore.class), null, null));
	}
}
