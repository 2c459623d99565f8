/*
 * Koin definition that binds PaymentRemoteSource to PaymentRemoteSourceImpl, wiring in four API
 * types, FirebaseAuth and the MobilePathProvider.
 */
package app.di3;

import com.google.firebase.auth.FirebaseAuth;
import app.common.MobilePathProvider;
import org.koin.core.parameter.ParametersHolder;
import app.payment.repository.PaymentRemoteSource;
import app.payment.repository.PaymentRemoteSourceImpl;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import api2.CustomTokenApi;
import api2.DeviceApi;
import api2.FirebaseTokenApi;
import api2.RestaurantApi;

final class AuthRepositoryDefinition extends Lambda<PaymentRemoteSource> implements Function2<Scope, ParametersHolder, PaymentRemoteSource> {

	public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

	AuthRepositoryDefinition() {
		super(2);
	}

	@Override
	public final PaymentRemoteSource invoke(Scope scope, ParametersHolder it) {
		// Kotlin's generated null guard: a null scope fails here before any lookup runs.
		Intrinsics.checkNotNullParameter(scope, "$this$single");
		Intrinsics.checkNotNullParameter(it, "it");
		// None of these six types is registered in this module, so Koin must find every one in
		// another loaded module. A missing one makes this call fail, and with it the first get of
		// RestaurantRepository, which takes this source. Arguments are positional and follow the
		// constructor's order.
		return new PaymentRemoteSourceImpl(
				(RestaurantApi) scope.get(Reflection.getOrCreateKotlinClass(RestaurantApi.class), null, null),
				(FirebaseTokenApi) scope.get(Reflection.getOrCreateKotlinClass(FirebaseTokenApi.class), null, null),
				(CustomTokenApi) scope.get(Reflection.getOrCreateKotlinClass(CustomTokenApi.class), null, null),
				(DeviceApi) scope.get(Reflection.getOrCreateKotlinClass(DeviceApi.class), null, null),
				(FirebaseAuth) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null),
				(MobilePathProvider) scope.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null)
		);
	}
}
