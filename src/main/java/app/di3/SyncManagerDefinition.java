package app.di3;

import app.common.MobilePathProvider;
import app.provider.ValueDecryptor;
import en.ParametersHolder;
import hn.Scope;
import app.bill.network.LinkDao;
import app.bill.network.QueryDao;
import app.bill.network.SessionDao;
import app.settings2.AppSettings;
import app.restaurant.RestaurantRepository;
import app.api.StaffApi;
import nc.Function2;
import app.table.data.DataRepository;
import app.table.data.RemoteDataSource;
import app.table.data.TableRepositoryImpl;
import app.table.domain.TableRepository;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import oi.QrCodeRepository;
import app.datasource.NetworkFSDataSource;
import remote.config.RemoteConfigRepository;

/**
 * Factory for TableRepository, the widest consumer in this package. It has thirteen inputs, all
 * bound in ModuleDefinitions except MobilePathProvider. Removing any of those twelve bindings
 * makes this factory fail at resolution.
 */
final class SyncManagerDefinition extends Lambda<TableRepository> implements Function2<Scope, ParametersHolder, TableRepository> {

	public static final SyncManagerDefinition INSTANCE = new SyncManagerDefinition();

	SyncManagerDefinition() {
		super(2);
	}

	@Override
	public final TableRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		// Arguments are positional, so their order must track the TableRepositoryImpl constructor.
		// SessionDao, LinkDao and QueryDao are distinct bindings.
		return new TableRepositoryImpl(
				(RemoteDataSource) scope.e(Reflection.b(RemoteDataSource.class), null, null),
				(DataRepository) scope.e(Reflection.b(DataRepository.class), null, null),
				(RestaurantRepository) scope.e(Reflection.b(RestaurantRepository.class), null, null),
				(AppSettings) scope.e(Reflection.b(AppSettings.class), null, null),
				(MobilePathProvider) scope.e(Reflection.b(MobilePathProvider.class), null, null),
				(RemoteConfigRepository) scope.e(Reflection.b(RemoteConfigRepository.class), null, null),
				(ValueDecryptor) scope.e(Reflection.b(ValueDecryptor.class), null, null),
				(NetworkFSDataSource) scope.e(Reflection.b(NetworkFSDataSource.class), null, null),
				(QrCodeRepository) scope.e(Reflection.b(QrCodeRepository.class), null, null),
				(SessionDao) scope.e(Reflection.b(SessionDao.class), null, null),
				(LinkDao) scope.e(Reflection.b(LinkDao.class), null, null),
				(QueryDao) scope.e(Reflection.b(QueryDao.class), null, null),
				(StaffApi) scope.e(Reflection.b(StaffApi.class), null, null)
		);
	}
}
