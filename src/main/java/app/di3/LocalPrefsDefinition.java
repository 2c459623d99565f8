/*
 * Koin definition that binds RemoteApi to NetworkOrderDataSourceImpl over the StaffService and the
 * local clock.
 */
package app.di3;

import app.common.LocalClock;
import app.remote.NetworkOrderDataSourceImpl;
import app.remote.RemoteApi;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.staff.api.StaffService;

final class LocalPrefsDefinition extends Lambda<RemoteApi> implements Function2<Scope, ParametersHolder, RemoteApi> {

	public static final LocalPrefsDefinition INSTANCE = new LocalPrefsDefinition();

	LocalPrefsDefinition() {
		super(2);
	}

	@Override
	public final RemoteApi invoke(Scope scope, ParametersHolder it) {
		// Null guard on the scope Koin passes in; the injection parameters are checked and
		// ignored.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Both come from other loaded modules. BillRepositoryImpl is the consumer of this
		// RemoteApi in this module.
		return new NetworkOrderDataSourceImpl(
				(StaffService) scope.get(Reflection.getOrCreateKotlinClass(StaffService.class), null, null),
				(LocalClock) scope.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null)
		);
	}
}
