/*
 * Builds an OpenTableUseCase for Koin from table, staff, restaurant and network-state repositories
 * plus a local clock, all resolved in the calling scope.
 */
package app.di6;

import app.common.LocalClock;
import app.restaurant.RestaurantRepository;
import app.table.domain.OpenTableUseCase;
import app.table.domain.TableRepository;

import core.NetworkStateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.StaffRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition5 extends Lambda<OpenTableUseCase> implements Function2<Scope, ParametersHolder, OpenTableUseCase> {
    /**
     * One shared instance; the lambda keeps no state.
     */
    public static final Definition5 INSTANCE = new Definition5();

    Definition5() {
        // Arity 2 matches Function2: the Scope receiver and the ParametersHolder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final OpenTableUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Five unqualified lookups run in constructor order (TableRepository, StaffRepository,
        // RestaurantRepository, NetworkStateRepository, LocalClock); a missing binding at any step
        // throws and the use case is not created.
        return new OpenTableUseCase((TableRepository) factory.get(Reflection.getOrCreateKotlinClass(TableRepository.class), null, null), (StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null), (RestaurantRepository) factory.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null), (NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null), (LocalClock) factory.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null));
    }
}
