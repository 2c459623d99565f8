package app.di6;

import app.bill3.CheckQrPaymentUseCase;
import app.remote2.OrderRemoteSource;
import app.restaurant.RestaurantRepository;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Builds CheckQrPaymentUseCase from RestaurantRepository and OrderRemoteSource; the second
 * dependency is a remote source, not a repository.
 */
final class FactoryAa extends Lambda<CheckQrPaymentUseCase> implements Function2<a_2, ParametersHolder, CheckQrPaymentUseCase> {
    public static final FactoryAa INSTANCE = new FactoryAa();

    FactoryAa() {
        super(2);
    }

    @Override
    public final CheckQrPaymentUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // RestaurantRepository is looked up first; if that fails, OrderRemoteSource is never
        // requested.
        return new CheckQrPaymentUseCase((RestaurantRepository) factory.e(e0_2.b(RestaurantRepository.class), null, null), (OrderRemoteSource) factory.e(e0_2.b(OrderRemoteSource.class), null, null));
    }
}
