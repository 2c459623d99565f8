/*
 * Assembles a GetOrderSummaryUseCase from five repositories fetched from the Koin scope passed to
 * invoke: bills, staff, restaurant, menu and network state. Each call returns a new use case, and
 * whether the repositories are shared depends on their own Koin definitions.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.GetOrderSummaryUseCase;
import app.menu.MenuRepository;
import app.restaurant.RestaurantRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.StaffRepository;

import kotlin.jvm.functions.Function2;

import core.NetworkStateRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryB extends Lambda<GetOrderSummaryUseCase> implements Function2<Scope, ParametersHolder, GetOrderSummaryUseCase> {
    public static final FactoryB INSTANCE = new FactoryB();

    FactoryB() {
        super(2);
    }

    @Override
    public final GetOrderSummaryUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters holder is only null-checked, and none of its values reach the
        // constructor.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run in argument order, which matches the constructor's parameter order, so any
        // reordering of the constructor needs the same change here.
        return new GetOrderSummaryUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null), (StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null), (RestaurantRepository) factory.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null), (MenuRepository) factory.get(Reflection.getOrCreateKotlinClass(MenuRepository.class), null, null), (NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null));
    }
}
