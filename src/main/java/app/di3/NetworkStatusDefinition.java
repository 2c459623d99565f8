package app.di3;

import en.ParametersHolder;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.datasource.NetworkFSDataSource;
import app.datasource.NetworkFSDataSourceImpl;
import app.network5.OrderQrCodeService;

/**
 * Factory for NetworkFSDataSource over OrderQrCodeService, which is not bound in this module.
 * TableRepository is its consumer here.
 */
final class NetworkStatusDefinition extends Lambda<NetworkFSDataSource> implements Function2<Scope, ParametersHolder, NetworkFSDataSource> {

	public static final NetworkStatusDefinition INSTANCE = new NetworkStatusDefinition();

	NetworkStatusDefinition() {
		super(2);
	}

	@Override
	public final NetworkFSDataSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new NetworkFSDataSourceImpl((OrderQrCodeService) scope.e(Reflection.b(OrderQrCodeService.class), null, null));
	}
}
