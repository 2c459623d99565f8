/*
 * Creates a CheckQrPaymentUseCase from two collaborators resolved out of the Koin scope it is
 * invoked with: a RestaurantRepository and an OrderRemoteSource.
 */
package app.di6;

import app.bill3.CheckQrPaymentUseCase;
import app.remote2.OrderRemoteSource;
import app.restaurant.RestaurantRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryAa extends Lambda<CheckQrPaymentUseCase> implements Function2<Scope, ParametersHolder, CheckQrPaymentUseCase> {
    public static final FactoryAa INSTANCE = new FactoryAa();

    FactoryAa() {
        super(2);
    }

    @Override
    public final CheckQrPaymentUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Both checks throw before any lookup if Koin passes a null scope or parameters holder,
        // and the holder is not used after its check.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments resolve left to right, so RestaurantRepository is fetched first, and a failed
        // lookup stops before OrderRemoteSource is requested.
        return new CheckQrPaymentUseCase((RestaurantRepository) factory.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null), (OrderRemoteSource) factory.get(Reflection.getOrCreateKotlinClass(OrderRemoteSource.class), null, null));
    }
}
