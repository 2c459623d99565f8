/*
 * Koin definition that binds RestaurantRepository to RestaurantRepositoryImpl over the payment
 * remote source, the session payment repository, app settings and the path provider.
 */
package app.di3;

import app.common.MobilePathProvider;
import org.koin.core.parameter.ParametersHolder;
import app.payment.repository.PaymentRemoteSource;
import app.payment.repository.PaymentRepository;
import app.payment.repository.RestaurantRepositoryImpl;
import org.koin.core.scope.Scope;
import app.settings2.AppSettings;
import app.restaurant.RestaurantRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class StorageServiceDefinition extends Lambda<RestaurantRepository> implements Function2<Scope, ParametersHolder, RestaurantRepository> {

	public static final StorageServiceDefinition INSTANCE = new StorageServiceDefinition();

	StorageServiceDefinition() {
		super(2);
	}

	@Override
	public final RestaurantRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// PaymentRemoteSource, PaymentRepository and AppSettings are singletons here
		// (PaymentRemoteSourceImpl, SessionPaymentRepository, SharedPrefsAppSettings);
		// MobilePathProvider comes from elsewhere. The one RestaurantRepository is shared by the
		// table, bill, menu and action repositories.
		return new RestaurantRepositoryImpl(
				(PaymentRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(PaymentRemoteSource.class), null, null),
				(PaymentRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null),
				(AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null),
				(MobilePathProvider) scope.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null)
		);
	}
}
