package app.di3;

import com.google.gson.Gson;
import app.common.LocalClock;
import app.common.MobilePathProvider;
import app.common.QrCodeGenerator;
import app.provider.RestaurantIdSource;
import en.ParametersHolder;
import fn.QualifierKt;
import hn.Scope;
import if_.CoroutineScope;
import app.bill.network.NetworkMqttBillDataSource;
import app.bill.network.QueryDao;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import app.mqtt.TokenRepository;
import app.staff.api.StaffService;

/**
 * Factory for QueryDao, built as a NetworkMqttBillDataSource. TokenRepository, StaffService and
 * QrCodeGenerator are not bound in this package's module.
 */
final class DataSyncDefinition extends Lambda<QueryDao> implements Function2<Scope, ParametersHolder, QueryDao> {

	public static final DataSyncDefinition INSTANCE = new DataSyncDefinition();

	DataSyncDefinition() {
		super(2);
	}

	@Override
	public final QueryDao invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		Object companion = NetworkMqttBillDataSource.Companion;

		// Gson and CoroutineScope are looked up by the "legacy" and "application-scope"
		// qualifiers. An unqualified binding of either type does not satisfy these lookups.
		return new NetworkMqttBillDataSource(
				(TokenRepository) scope.e(Reflection.b(TokenRepository.class), null, null),
				(LocalClock) scope.e(Reflection.b(LocalClock.class), null, null),
				(StaffService) scope.e(Reflection.b(StaffService.class), null, null),
				(QrCodeGenerator) scope.e(Reflection.b(QrCodeGenerator.class), null, null),
				(RestaurantIdSource) scope.e(Reflection.b(RestaurantIdSource.class), null, null),
				(MobilePathProvider) scope.e(Reflection.b(MobilePathProvider.class), null, null),
				(Gson) scope.e(Reflection.b(Gson.class), QualifierKt.b("legacy"), null),
				(CoroutineScope) scope.e(Reflection.b(CoroutineScope.class), QualifierKt.b("application-scope"), null)
		);
	}
}
