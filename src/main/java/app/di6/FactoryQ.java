/*
 * Assembles an OpenBuffetTableUseCase from six dependencies resolved from the Koin scope: the
 * table, package, staff, restaurant and network-state repositories plus a LocalClock. A new use
 * case is built on each call, and the parameters holder contributes nothing beyond its null check.
 */
package app.di6;

import app.common.LocalClock;
import app.packages2.PackageRepository;
import app.restaurant.RestaurantRepository;
import app.table.domain.OpenBuffetTableUseCase;
import app.table.domain.TableRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.StaffRepository;

import kotlin.jvm.functions.Function2;

import core.NetworkStateRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryQ extends Lambda<OpenBuffetTableUseCase> implements Function2<Scope, ParametersHolder, OpenBuffetTableUseCase> {
    public static final FactoryQ INSTANCE = new FactoryQ();

    FactoryQ() {
        // Arity 2 matches invoke's scope and parameters arguments.
        super(2);
    }

    @Override
    public final OpenBuffetTableUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups happen in argument order, with the table repository first and LocalClock last,
        // and each passes no qualifier or parameters. A missing definition throws and skips the
        // remaining lookups. The order must line up with the constructor's parameters.
        return new OpenBuffetTableUseCase((TableRepository) factory.get(Reflection.getOrCreateKotlinClass(TableRepository.class), null, null), (PackageRepository) factory.get(Reflection.getOrCreateKotlinClass(PackageRepository.class), null, null), (StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null), (RestaurantRepository) factory.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null), (NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null), (LocalClock) factory.get(Reflection.getOrCreateKotlinClass(LocalClock.class), null, null));
    }
}
