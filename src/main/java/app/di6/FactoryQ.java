package app.di6;

import app.common.LocalClock;
import app.packages2.PackageRepository;
import app.restaurant.RestaurantRepository;
import app.table.domain.OpenBuffetTableUseCase;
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
 * Builds OpenBuffetTableUseCase from five repositories plus a LocalClock; it is stateless, so
 * INSTANCE is shared.
 */
final class FactoryQ extends Lambda<OpenBuffetTableUseCase> implements Function2<a_2, ParametersHolder, OpenBuffetTableUseCase> {
    public static final FactoryQ INSTANCE = new FactoryQ();

    FactoryQ() {
        super(2);
    }

    @Override
    public final OpenBuffetTableUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run left to right, and the first failing lookup or cast aborts construction.
        // Arguments must stay in constructor order: table, package, staff, restaurant, network
        // state, clock.
        return new OpenBuffetTableUseCase((TableRepository) factory.e(e0_2.b(TableRepository.class), null, null), (PackageRepository) factory.e(e0_2.b(PackageRepository.class), null, null), (StaffRepository) factory.e(e0_2.b(StaffRepository.class), null, null), (RestaurantRepository) factory.e(e0_2.b(RestaurantRepository.class), null, null), (NetworkStateRepository) factory.e(e0_2.b(NetworkStateRepository.class), null, null), (LocalClock) factory.e(e0_2.b(LocalClock.class), null, null));
    }
}
