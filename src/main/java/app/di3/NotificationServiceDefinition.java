package app.di3;

import en.ParametersHolder;
import app.payment.BillSource;
import app.payment.PaymentRepositoryImpl;
import app.remote2.OrderRemoteSource;
import hn.Scope;
import app.bill.network.QueryDao;
import app.settings2.AppSettings;
import app.api.StaffApi;
import nc.Function2;
import app.table.data.DataRepository;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for OrderRemoteSource, built from app.payment.PaymentRepositoryImpl. That class is
 * unrelated to the app.payment.repository.PaymentRepository interface. All five inputs are bound
 * in ModuleDefinitions.
 */
final class NotificationServiceDefinition extends Lambda<OrderRemoteSource> implements Function2<Scope, ParametersHolder, OrderRemoteSource> {

	public static final NotificationServiceDefinition INSTANCE = new NotificationServiceDefinition();

	NotificationServiceDefinition() {
		super(2);
	}

	@Override
	public final OrderRemoteSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new PaymentRepositoryImpl(
				(BillSource) scope.e(Reflection.b(BillSource.class), null, null),
				(DataRepository) scope.e(Reflection.b(DataRepository.class), null, null),
				(AppSettings) scope.e(Reflection.b(AppSettings.class), null, null),
				(StaffApi) scope.e(Reflection.b(StaffApi.class), null, null),
				(QueryDao) scope.e(Reflection.b(QueryDao.class), null, null)
		);
	}
}
