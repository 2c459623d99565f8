/*
 * Koin definition that answers OrderRemoteSource with a PaymentRepositoryImpl over BillSource,
 * DataRepository, AppSettings, StaffApi and NetworkBillDataSource.
 */
package app.di3;

import org.koin.core.parameter.ParametersHolder;
import app.payment.BillSource;
import app.payment.PaymentRepositoryImpl;
import app.remote2.OrderRemoteSource;
import org.koin.core.scope.Scope;
import app.bill.network.NetworkBillDataSource;
import app.settings2.AppSettings;
import app.api.StaffApi;
import kotlin.jvm.functions.Function2;
import app.table.data.DataRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class NotificationServiceDefinition extends Lambda<OrderRemoteSource> implements Function2<Scope, ParametersHolder, OrderRemoteSource> {

	public static final NotificationServiceDefinition INSTANCE = new NotificationServiceDefinition();

	NotificationServiceDefinition() {
		super(2);
	}

	@Override
	public final OrderRemoteSource invoke(Scope scope, ParametersHolder it) {
		// Null guard on the resolving scope; injection parameters are not used.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// All five inputs are singletons of this module (NetworkPaymentDataSourceImpl,
		// LocalTableDataSourceImpl, SharedPrefsAppSettings, StaffApiImpl,
		// NetworkMqttBillDataSource), so the first request can construct each of them and their
		// own dependencies before this constructor runs.
		return new PaymentRepositoryImpl(
				(BillSource) scope.get(Reflection.getOrCreateKotlinClass(BillSource.class), null, null),
				(DataRepository) scope.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null),
				(AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null),
				(StaffApi) scope.get(Reflection.getOrCreateKotlinClass(StaffApi.class), null, null),
				(NetworkBillDataSource) scope.get(Reflection.getOrCreateKotlinClass(NetworkBillDataSource.class), null, null)
		);
	}
}
