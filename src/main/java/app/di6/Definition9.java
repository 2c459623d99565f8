/*
 * Builds an InitialFetchUseCase for Koin from seven dependencies resolved in the calling scope:
 * table, menu, restaurant and package repositories, network state, an order remote source and a
 * mobile path provider.
 */
package app.di6;

import app.common.MobilePathProvider;
import app.menu.MenuRepository;
import app.packages2.PackageRepository;
import app.remote2.OrderRemoteSource;
import app.restaurant.RestaurantRepository;
import app.table.domain.TableRepository;

import core.NetworkStateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.InitialFetchUseCase;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition9 extends Lambda<InitialFetchUseCase> implements Function2<Scope, ParametersHolder, InitialFetchUseCase> {
    /**
     * One shared instance; the lambda holds no state between calls.
     */
    public static final Definition9 INSTANCE = new Definition9();

    Definition9() {
        // Arity two: Scope receiver plus ParametersHolder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final InitialFetchUseCase invoke(Scope factory, ParametersHolder parameters) {
        // The receiver and holder are checked for null before any of the seven lookups starts.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run left to right in constructor order (TableRepository, MenuRepository,
        // RestaurantRepository, PackageRepository, NetworkStateRepository, OrderRemoteSource,
        // MobilePathProvider), each by type with no qualifier; the first one Koin cannot resolve
        // throws, so the later ones are never requested.
        return new InitialFetchUseCase((TableRepository) factory.get(Reflection.getOrCreateKotlinClass(TableRepository.class), null, null), (MenuRepository) factory.get(Reflection.getOrCreateKotlinClass(MenuRepository.class), null, null), (RestaurantRepository) factory.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null), (PackageRepository) factory.get(Reflection.getOrCreateKotlinClass(PackageRepository.class), null, null), (NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null), (OrderRemoteSource) factory.get(Reflection.getOrCreateKotlinClass(OrderRemoteSource.class), null, null), (MobilePathProvider) factory.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null));
    }
}
