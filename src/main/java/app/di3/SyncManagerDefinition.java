/*
 * Koin definition that binds TableRepository to TableRepositoryImpl from thirteen collaborators:
 * table sources, restaurant and settings, paths, remote config, the value decryptor, QR code and
 * FS sources, bill data sources and the staff API.
 */
package app.di3;

import app.common.MobilePathProvider;
import app.provider.ValueDecryptor;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import app.bill.network.LinkDao;
import app.bill.network.NetworkBillDataSource;
import app.bill.network.SessionDao;
import app.settings2.AppSettings;
import app.restaurant.RestaurantRepository;
import app.api.StaffApi;
import kotlin.jvm.functions.Function2;
import app.table.data.DataRepository;
import app.table.data.RemoteDataSource;
import app.table.data.TableRepositoryImpl;
import app.table.domain.TableRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import oi.QrCodeRepository;
import app.datasource.NetworkFSDataSource;
import remote.config.RemoteConfigRepository;

final class SyncManagerDefinition extends Lambda<TableRepository> implements Function2<Scope, ParametersHolder, TableRepository> {

	public static final SyncManagerDefinition INSTANCE = new SyncManagerDefinition();

	SyncManagerDefinition() {
		super(2);
	}

	@Override
	public final TableRepository invoke(Scope scope, ParametersHolder it) {
		// Kotlin null guard on the scope; the parameters holder is checked but never read.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// Thirteen positional arguments, whose order must follow TableRepositoryImpl's
		// constructor. Twelve resolve to singletons of this module, MobilePathProvider being the
		// only outside one, so the first get of TableRepository can build a large part of the
		// graph, including RestaurantRepositoryImpl, NetworkMqttBillDataSource and, through
		// ConfigRepositoryAdapter, FirebaseConfigRepository. SessionDao, LinkDao,
		// NetworkBillDataSource, StaffApi and RestaurantRepository are the same objects
		// BillRepositoryImpl receives.
		return new TableRepositoryImpl(
				(RemoteDataSource) scope.get(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null),
				(DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
				(RestaurantRepository) scope.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null),
				(AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null),
				(MobilePathProvider) scope.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null),
				(RemoteConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, null),
				(ValueDecryptor) scope.get(Reflection.getOrCreateKotlinClass(ValueDecryptor.class), null, null),
				(NetworkFSDataSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkFSDataSource.class), null, null),
				(QrCodeRepository) scope.get(Reflection.getOrCreateKotlinClass(QrCodeRepository.class), null, null),
				(SessionDao) scope.get(Reflection.getOrCreateKotlinClass(SessionDao.class), null, null),
				(LinkDao) scope.get(Reflection.getOrCreateKotlinClass(LinkDao.class), null, null),
				(NetworkBillDataSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkBillDataSource.class), null, null),
				(StaffApi) scope.get(Reflection.getOrCreateKotlinClass(StaffApi.class), null, null)
		);
	}
}
