/*
 * Koin definition that binds NetworkFSDataSource to NetworkFSDataSourceImpl over
 * OrderQrCodeService.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.datasource.NetworkFSDataSource;
import app.datasource.NetworkFSDataSourceImpl;
import app.network5.OrderQrCodeService;

final class NetworkStatusDefinition extends Lambda<NetworkFSDataSource> implements Function2<Scope, ParametersHolder, NetworkFSDataSource> {

	public static final NetworkStatusDefinition INSTANCE = new NetworkStatusDefinition();

	NetworkStatusDefinition() {
		super(2);
	}

	@Override
	public final NetworkFSDataSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// OrderQrCodeService is not registered in this module, so Koin must find it in another
		// loaded one. TableRepositoryImpl is this data source's consumer here, so a missing
		// service fails on TableRepository's first lookup.
		return new NetworkFSDataSourceImpl((OrderQrCodeService) scope.get(Reflection.getOrCreateKotlinClass(OrderQrCodeService.class), null, null));
	}
}
