/*
 * Koin definition that binds BillRepository to BillRepositoryImpl, the widest bill wiring in the
 * module: twelve collaborators spanning bill data sources, the remote order and staff APIs, table
 * data, restaurant, device and app settings, paths and remote config.
 */
package app.di3;

import app.common.MobilePathProvider;
import app.remote.RemoteApi;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.session.DeviceInfoStore;
import app.bill.network.BillRepositoryImpl;
import app.bill.network.LocalBillDataSource;
import app.bill.network.LinkDao;
import app.bill.network.NetworkBillDataSource;
import app.bill.network.SessionDao;
import app.settings2.AppSettings;
import app.restaurant.RestaurantRepository;
import app.api.StaffApi;
import kotlin.jvm.functions.Function2;
import app.table.data.DataRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.bill3.BillRepository;
import remote.config.RemoteConfigRepository;

final class ContentRepositoryDefinition extends Lambda<BillRepository> implements Function2<Scope, ParametersHolder, BillRepository> {

	public static final ContentRepositoryDefinition INSTANCE = new ContentRepositoryDefinition();

	ContentRepositoryDefinition() {
		super(2);
	}

	@Override
	public final BillRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Eleven of the twelve arguments resolve to singletons in this same module, for instance
		// SessionDao to FeedDataSourceImpl, LinkDao to NetworkBillDataSourceImpl,
		// NetworkBillDataSource to NetworkMqttBillDataSource and RemoteConfigRepository to
		// ConfigRepositoryAdapter; only MobilePathProvider comes from another module. Because
		// these are singletons, TableRepositoryImpl receives the very same SessionDao, LinkDao,
		// NetworkBillDataSource, StaffApi and RestaurantRepository objects. Order is positional
		// and must follow the constructor.
		return new BillRepositoryImpl(
				(SessionDao) scope.get(Reflection.getOrCreateKotlinClass(SessionDao.class), null, null),
				(LinkDao) scope.get(Reflection.getOrCreateKotlinClass(LinkDao.class), null, null),
				(NetworkBillDataSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkBillDataSource.class), null, null),
				(RemoteApi) scope.get(Reflection.getOrCreateKotlinClass(RemoteApi.class), null, null),
				(StaffApi) scope.get(Reflection.getOrCreateKotlinClass(StaffApi.class), null, null),
				(LocalBillDataSource) scope.get(Reflection.getOrCreateKotlinClass(LocalBillDataSource.class), null, null),
				(DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
				(RestaurantRepository) scope.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null),
				(DeviceInfoStore) scope.get(Reflection.getOrCreateKotlinClass(DeviceInfoStore.class), null, null),
				(AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null),
				(MobilePathProvider) scope.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null),
				(RemoteConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, null)
		);
	}
}
