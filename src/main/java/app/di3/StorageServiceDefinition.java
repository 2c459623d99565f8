package app.di3;

import app.common.MobilePathProvider;
import en.ParametersHolder;
import app.payment.repository.PaymentRemoteSource;
import app.payment.repository.PaymentRepository;
import app.payment.repository.RestaurantRepositoryImpl;
import hn.Scope;
import app.settings2.AppSettings;
import app.restaurant.RestaurantRepository;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;

/**
 * Factory for RestaurantRepository. PaymentRemoteSource, PaymentRepository and AppSettings are
 * bound in ModuleDefinitions; MobilePathProvider is not. TableRepository, BillRepository,
 * MenuRepository and ActionsRepository all receive this instance.
 */
final class StorageServiceDefinition extends Lambda<RestaurantRepository> implements Function2<Scope, ParametersHolder, RestaurantRepository> {

	public static final StorageServiceDefinition INSTANCE = new StorageServiceDefinition();

	StorageServiceDefinition() {
		super(2);
	}

	@Override
	public final RestaurantRepository invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		return new RestaurantRepositoryImpl(
				(PaymentRemoteSource) scope.e(Reflection.b(PaymentRemoteSource.class), null, null),
				(PaymentRepository) scope.e(Reflection.b(PaymentRepository.class), null, null),
				(AppSettings) scope.e(Reflection.b(AppSettings.class), null, null),
				(MobilePathProvider) scope.e(Reflection.b(MobilePathProvider.class), null, null)
		);
	}
}
