package app.di3;

import app.common.MobilePathProvider;
import app.remote.RemoteApi;
import en.ParametersHolder;
import hn.Scope;
import app.session.DeviceInfoStore;
import app.bill.network.BillRepositoryImpl;
import app.bill.network.ItemDao;
import app.bill.network.LinkDao;
import app.bill.network.QueryDao;
import app.bill.network.SessionDao;
import app.settings2.AppSettings;
import app.restaurant.RestaurantRepository;
import app.api.StaffApi;
import nc.Function2;
import app.table.data.DataRepository;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.bill3.BillRepository;
import remote.config.RemoteConfigRepository;

/**
 * Factory for BillRepository. Of its twelve inputs, eleven are bound in ModuleDefinitions;
 * MobilePathProvider is not. SessionDao, LinkDao and QueryDao are three separate bill data
 * sources.
 */
final class ContentRepositoryDefinition extends Lambda<BillRepository> implements Function2<Scope, ParametersHolder, BillRepository> {

	public static final ContentRepositoryDefinition INSTANCE = new ContentRepositoryDefinition();

	ContentRepositoryDefinition() {
		super(2);
	}

	@Override
	public final BillRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		// Order is positional and must follow the BillRepositoryImpl constructor. The three
		// DAO-typed slots each expect their own binding.
		return new BillRepositoryImpl(
				(SessionDao) scope.e(Reflection.b(SessionDao.class), null, null),
				(LinkDao) scope.e(Reflection.b(LinkDao.class), null, null),
				(QueryDao) scope.e(Reflection.b(QueryDao.class), null, null),
				(RemoteApi) scope.e(Reflection.b(RemoteApi.class), null, null),
				(StaffApi) scope.e(Reflection.b(StaffApi.class), null, null),
				(ItemDao) scope.e(Reflection.b(ItemDao.class), null, null),
				(DataRepository) scope.e(Reflection.b(DataRepository.class), null, null),
				(RestaurantRepository) scope.e(Reflection.b(RestaurantRepository.class), null, null),
				(DeviceInfoStore) scope.e(Reflection.b(DeviceInfoStore.class), null, null),
				(AppSettings) scope.e(Reflection.b(AppSettings.class), null, null),
				(MobilePathProvider) scope.e(Reflection.b(MobilePathProvider.class), null, null),
				(RemoteConfigRepository) scope.e(Reflection.b(RemoteConfigRepository.class), null, null)
		);
	}
}
