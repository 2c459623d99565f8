/*
 * Supplies Koin with a fresh GetRestaurantUseCase that reads through the RestaurantRepository
 * resolved from the calling scope.
 */
package app.di6;

import app.bill3.GetRestaurantUseCase;
import app.restaurant.RestaurantRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition17 extends Lambda<GetRestaurantUseCase> implements Function2<Scope, ParametersHolder, GetRestaurantUseCase> {
    public static final Definition17 INSTANCE = new Definition17();

    Definition17() {
        // Two-argument lambda: scope receiver and parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final GetRestaurantUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Fails fast on a null receiver or parameters holder, before resolving anything.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Plain type lookup; the default RestaurantRepository binding is injected.
        return new GetRestaurantUseCase((RestaurantRepository) factory.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null));
    }
}
