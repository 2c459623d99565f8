/*
 * Creates a GetQrCodeMobileOrderUseCase for Koin from five repositories resolved in the calling
 * scope: table, bill, restaurant, staff and network state.
 */
package app.di6;

import app.bill3.BillRepository;
import app.restaurant.RestaurantRepository;
import app.table.domain.GetQrCodeMobileOrderUseCase;
import app.table.domain.TableRepository;

import core.NetworkStateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.StaffRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition30 extends Lambda<GetQrCodeMobileOrderUseCase> implements Function2<Scope, ParametersHolder, GetQrCodeMobileOrderUseCase> {
    /**
     * Single shared instance with no per-call state.
     */
    public static final Definition30 INSTANCE = new Definition30();

    Definition30() {
        // Arity two, for the Scope receiver and ParametersHolder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final GetQrCodeMobileOrderUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Both arguments are verified non-null before any of the five lookups begins.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Dependencies are resolved left to right in constructor order (TableRepository,
        // BillRepository, RestaurantRepository, StaffRepository, NetworkStateRepository), each
        // unqualified; the first unresolvable one throws, so the later ones are never requested.
        return new GetQrCodeMobileOrderUseCase((TableRepository) factory.get(Reflection.getOrCreateKotlinClass(TableRepository.class), null, null), (BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null), (RestaurantRepository) factory.get(Reflection.getOrCreateKotlinClass(RestaurantRepository.class), null, null), (StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null), (NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null));
    }
}
