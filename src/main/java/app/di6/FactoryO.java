package app.di6;

import account.RestaurantUseCase;

import app.restaurant.RestaurantRepository;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for RestaurantUseCase, depending only on RestaurantRepository.
 */
final class FactoryO extends Lambda<RestaurantUseCase> implements Function2<a_2, ParametersHolder, RestaurantUseCase> {
    public static final FactoryO INSTANCE = new FactoryO();

    FactoryO() {
        super(2);
    }

    @Override
    public final RestaurantUseCase invoke(a_2 factory, ParametersHolder parameters) {
        // Throws before any lookup when factory is null; parameters is checked next but never
        // read.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RestaurantUseCase((RestaurantRepository) factory.e(e0_2.b(RestaurantRepository.class), null, null));
    }
}
