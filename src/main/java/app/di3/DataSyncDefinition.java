/*
 * Koin definition that binds NetworkBillDataSource to NetworkMqttBillDataSource, giving it the
 * token repository, clock, staff service, QR code generator, restaurant id source, path provider,
 * the legacy Gson and the application-wide coroutine scope.
 */
package app.di3;

import com.google.gson.Gson;
import app.common.LocalClock;
import app.common.MobilePathProvider;
import app.common.QrCodeGenerator;
import app.provider.RestaurantIdSource;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;
import kotlinx.coroutines.CoroutineScope;
import app.bill.network.NetworkMqttBillDataSource;
import app.bill.network.NetworkBillDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.mqtt.TokenRepository;
import app.staff.api.StaffService;

final class DataSyncDefinition extends Lambda<NetworkBillDataSource> implements Function2<Scope, ParametersHolder, NetworkBillDataSource> {

	public static final DataSyncDefinition INSTANCE = new DataSyncDefinition();

	DataSyncDefinition() {
		super(2);
	}

	@Override
	public final NetworkBillDataSource invoke(Scope scope, ParametersHolder it) {
		// The injection parameters are null-checked only; nothing supplied per request reaches the
		// constructor.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		Object companion = NetworkMqttBillDataSource.Companion;

		// Two lookups are qualified by name: Gson by legacy and CoroutineScope by
		// application-scope, and a binding of either type without that name would not match. Only
		// RestaurantIdSource is registered in this module. The single instance is shared by
		// BillRepositoryImpl, TableRepositoryImpl and PaymentRepositoryImpl.
		return new NetworkMqttBillDataSource(
				(TokenRepository) scope.get(Reflection.getOrCreateKotlinClass(TokenRepository.class), null, null),
				(LocalClock) scope.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null),
				(StaffService) scope.get(Reflection.getOrCreateKotlinClass(StaffService.class), null, null),
				(QrCodeGenerator) scope.get(Reflection.getOrCreateKotlinClass(QrCodeGenerator.class), null, null),
				(RestaurantIdSource) scope.get(Reflection.getOrCreateKotlinClass(RestaurantIdSource.class), null, null),
				(MobilePathProvider) scope.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null),
				(Gson) scope.get(Reflection.getOrCreateKotlinClass(Gson.class), QualifierKt.named("legacy"), null),
				(CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), QualifierKt.named("application-scope"), null)
		);
	}
}
