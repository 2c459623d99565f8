package app.di6;

import app.bill3.BillRepository;
import app.bill3.CheckBillUseCase;
import app.common.LocalClock;
import app.restaurant.RestaurantRepository;
import app.table.domain.TableRepository;

import en.ParametersHolder;

import hn.a_2;

import login.StaffRepository;

import nc.Function2;

import network.NetworkStateRepository;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Builds CheckBillUseCase. The LocalClock is resolved through the same lookup as the repositories
 * rather than created here.
 */
final class FactoryE extends Lambda<CheckBillUseCase> implements Function2<a_2, ParametersHolder, CheckBillUseCase> {
    public static final FactoryE INSTANCE = new FactoryE();

    FactoryE() {
        super(2);
    }

    @Override
    public final CheckBillUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups are evaluated left to right. The first failed lookup or cast throws before
        // CheckBillUseCase is constructed, so no partial instance escapes.
        return new CheckBillUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null), (StaffRepository) factory.e(e0_2.b(StaffRepository.class), null, null), (RestaurantRepository) factory.e(e0_2.b(RestaurantRepository.class), null, null), (NetworkStateRepository) factory.e(e0_2.b(NetworkStateRepository.class), null, null), (TableRepository) factory.e(e0_2.b(TableRepository.class), null, null), (LocalClock) factory.e(e0_2.b(LocalClock.class), null, null));
    }
}
