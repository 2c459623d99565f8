package app.di3;

import app.common.LocalClock;
import app.remote.NetworkOrderDataSourceImpl;
import app.remote.RemoteApi;
import en.ParametersHolder;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.staff.api.StaffService;

/**
 * Factory for RemoteApi, a NetworkOrderDataSourceImpl over StaffService and LocalClock.
 * BillOperations and BillRepository receive this one instance.
 */
final class LocalPrefsDefinition extends Lambda<RemoteApi> implements Function2<Scope, ParametersHolder, RemoteApi> {

	public static final LocalPrefsDefinition INSTANCE = new LocalPrefsDefinition();

	LocalPrefsDefinition() {
		super(2);
	}

	@Override
	public final RemoteApi invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new NetworkOrderDataSourceImpl(
				(StaffService) scope.e(Reflection.b(StaffService.class), null, null),
				(LocalClock) scope.e(Reflection.b(LocalClock.class), null, null)
		);
	}
}
