/*
 * Koin definition that binds NetworkStateRepository to NetworkConnectivity over ConnectionState.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import app.util.ConnectionState;
import org.koin.core.scope.Scope;
import app.network2.NetworkConnectivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import core.NetworkStateRepository;

final class StatsServiceDefinition extends Lambda<NetworkStateRepository> implements Function2<Scope, ParametersHolder, NetworkStateRepository> {

	public static final StatsServiceDefinition INSTANCE = new StatsServiceDefinition();

	StatsServiceDefinition() {
		super(2);
	}

	@Override
	public final NetworkStateRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// ConnectionState comes from another loaded module and is the same binding the feed, link,
		// package and payment data sources take; ActivityLogRepositoryImpl consumes this
		// repository.
		return new NetworkConnectivity((ConnectionState) scope.get(Reflection.getOrCreateKotlinClass(ConnectionState.class), null, null));
	}
}
