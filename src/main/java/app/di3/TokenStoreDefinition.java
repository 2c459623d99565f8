package app.di3;

import en.ParametersHolder;
import hn.Scope;
import app.session.DeviceInfoStore;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.solromex.ZenviRixCodeUpdater;
import app.solromex.ZenviRixCodeUpdaterImpl;

/**
 * Factory for ZenviRixCodeUpdater over DeviceInfoStore. StaffRepository is its only consumer in
 * this module, and the ParametersHolder is never read.
 */
final class TokenStoreDefinition extends Lambda<ZenviRixCodeUpdater> implements Function2<Scope, ParametersHolder, ZenviRixCodeUpdater> {

	public static final TokenStoreDefinition INSTANCE = new TokenStoreDefinition();

	TokenStoreDefinition() {
		super(2);
	}

	@Override
	public final ZenviRixCodeUpdater invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new ZenviRixCodeUpdaterImpl((DeviceInfoStore) scope.e(Reflection.b(DeviceInfoStore.class), null, null));
	}
}
