package app.di6;

import app.bill3.BillRepository;
import app.bill3.GetOrderSummaryUseCase;
import app.menu.MenuRepository;
import app.restaurant.RestaurantRepository;

import en.ParametersHolder;

import hn.a_2;

import login.StaffRepository;

import nc.Function2;

import network.NetworkStateRepository;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Builds GetOrderSummaryUseCase from five dependencies; it holds no state, so INSTANCE is shared.
 */
final class FactoryB extends Lambda<GetOrderSummaryUseCase> implements Function2<a_2, ParametersHolder, GetOrderSummaryUseCase> {
    public static final FactoryB INSTANCE = new FactoryB();

    FactoryB() {
        super(2);
    }

    @Override
    public final GetOrderSummaryUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Java evaluates these lookups left to right, so the first failing lookup or cast aborts
        // construction. Argument order must match the constructor.
        return new GetOrderSummaryUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null), (StaffRepository) factory.e(e0_2.b(StaffRepository.class), null, null), (RestaurantRepository) factory.e(e0_2.b(RestaurantRepository.class), null, null), (MenuRepository) factory.e(e0_2.b(MenuRepository.class), null, null), (NetworkStateRepository) factory.e(e0_2.b(NetworkStateRepository.class), null, null));
    }
}
