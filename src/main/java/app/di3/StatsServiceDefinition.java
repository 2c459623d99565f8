package app.di3;

import en.ParametersHolder;
import app.util.ConnectionState;
import hn.Scope;
import app.network2.NetworkConnectivity;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import ri.NetworkStateRepository;

/**
 * Factory for NetworkStateRepository, a NetworkConnectivity over ConnectionState. ConnectionState
 * is not bound in this module; ActionsRepository receives the result.
 */
final class StatsServiceDefinition extends Lambda<NetworkStateRepository> implements Function2<Scope, ParametersHolder, NetworkStateRepository> {

	public static final StatsServiceDefinition INSTANCE = new StatsServiceDefinition();

	StatsServiceDefinition() {
		super(2);
	}

	@Override
	public final NetworkStateRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new NetworkConnectivity((ConnectionState) scope.e(Reflection.b(ConnectionState.class), null, null));
	}
}
