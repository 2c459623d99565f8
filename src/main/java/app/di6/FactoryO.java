/*
 * Builds a new GetRestaurantDetailUseCase whenever Koin invokes it, supplying the
 * RestaurantRepository found in the given scope.
 */
package app.di6;

import app.restaurant.GetRestaurantDetailUseCase;

import app.restaurant.RestaurantRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryO extends Lambda<GetRestaurantDetailUseCase> implements Function2<Scope, ParametersHolder, GetRestaurantDetailUseCase> {
    public static final FactoryO INSTANCE = new FactoryO();

    FactoryO() {
        super(2);
    }

    @Override
    public final GetRestaurantDetailUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Throws before the lookup if Koin passes a null scope, and the parameters holder is
        // checked the same way and then left unused.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is an unqualified RestaurantRepository lookup, and get throws if no definition
        // exists.
        return new GetRestaurantDetailUseCase((RestaurantRepository) factory.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null));
    }
}
