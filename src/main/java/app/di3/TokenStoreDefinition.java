/*
 * Supplies the ZenviRixCodeUpdater singleton by handing the shared DeviceInfoStore to
 * ZenviRixCodeUpdaterImpl.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.session.DeviceInfoStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.solromex.ZenviRixCodeUpdater;
import app.solromex.ZenviRixCodeUpdaterImpl;

/**
 * Factory for ZenviRixCodeUpdater over DeviceInfoStore. StaffRepository is its only consumer in
 * this module, and the ParametersHolder is never read.
 */
final class TokenStoreDefinition extends Lambda<ZenviRixCodeUpdater> implements Function2<Scope, ParametersHolder, ZenviRixCodeUpdater> {

	/**
	 * Stateless instance passed to the BeanDefinition in ModuleDefinitions; the
	 * SingleInstanceFactory around it calls invoke on the first lookup only.
	 */
	public static final TokenStoreDefinition INSTANCE = new TokenStoreDefinition();

	TokenStoreDefinition() {
		super(2);
	}

	@Override
	public final ZenviRixCodeUpdater invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// DeviceInfoStore resolves to SharedPrefsDeviceInfoStore, the same object
		// BillRepositoryImpl and StaffRepositoryImpl hold, which itself needs SharedPreferences
		// from another loaded module.
		return new ZenviRixCodeUpdaterImpl((DeviceInfoStore) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfoStore.class), null, null));
	}
}
