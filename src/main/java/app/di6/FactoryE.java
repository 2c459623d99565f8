/*
 * Builds a CheckBillUseCase from six dependencies resolved from the scope: the bill, staff,
 * restaurant, network-state and table repositories plus a LocalClock. The Koin scope handed to
 * invoke is the only source of these objects, and nothing in the parameters holder is used here.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.CheckBillUseCase;
import app.common.LocalClock;
import app.restaurant.RestaurantRepository;
import app.table.domain.TableRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.StaffRepository;

import kotlin.jvm.functions.Function2;

import core.NetworkStateRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryE extends Lambda<CheckBillUseCase> implements Function2<Scope, ParametersHolder, CheckBillUseCase> {
    public static final FactoryE INSTANCE = new FactoryE();

    FactoryE() {
        // Declares arity 2 for Kotlin's Lambda base, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    public final CheckBillUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution follows argument order, with the bill repository first and LocalClock last,
        // and each cast fails with ClassCastException if the scope returns an object of another
        // type.
        return new CheckBillUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null), (StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null), (RestaurantRepository) factory.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null), (NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null), (TableRepository) factory.get(Reflection.getOrCreateKotlinClass(TableRepository.class), null, null), (LocalClock) factory.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null));
    }
}
