package app.di3;

import com.google.firebase.auth.FirebaseAuth;
import app.common.MobilePathProvider;
import en.ParametersHolder;
import app.payment.repository.PaymentRemoteSource;
import app.payment.repository.PaymentRemoteSourceImpl;
import hn.Scope;
import nc.Function2;
import oc.Intrinsics;
import oc.Lambda;
import oc.Reflection;
import api2.CustomTokenApi;
import api2.DeviceApi;
import api2.FirebaseTokenSource;
import api2.RestaurantApi;

/**
 * Factory for PaymentRemoteSource. None of its six inputs is bound in ModuleDefinitions, so each
 * must come from another module loaded into the same container.
 */
final class AuthRepositoryDefinition extends Lambda<PaymentRemoteSource> implements Function2<Scope, ParametersHolder, PaymentRemoteSource> {

	public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

	AuthRepositoryDefinition() {
		super(2);
	}

	@Override
	public final PaymentRemoteSource invoke(Scope scope, ParametersHolder it) {
		Intrinsics.g(scope, "$this$single");
		Intrinsics.g(it, "it");
		// Arguments are positional and must follow the PaymentRemoteSourceImpl constructor order.
		// FirebaseAuth is the same binding ChatServiceDefinition receives.
		return new PaymentRemoteSourceImpl(
				(RestaurantApi) scope.e(Reflection.b(RestaurantApi.class), null, null),
				(FirebaseTokenSource) scope.e(Reflection.b(FirebaseTokenSource.class), null, null),
				(CustomTokenApi) scope.e(Reflection.b(CustomTokenApi.class), null, null),
				(DeviceApi) scope.e(Reflection.b(DeviceApi.class), null, null),
				(FirebaseAuth) scope.e(Reflection.b(FirebaseAuth.class), null, null),
				(MobilePathProvider) scope.e(Reflection.b(MobilePathProvider.class), null, null)
		);
	}
}
