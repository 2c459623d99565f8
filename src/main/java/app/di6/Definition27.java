/*
 * Creates a FetchBillsUseCase for Koin from the bill repository and the network-state repository
 * found in the calling scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.FetchBillsUseCase;

import core.NetworkStateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition27 extends Lambda<FetchBillsUseCase> implements Function2<Scope, ParametersHolder, FetchBillsUseCase> {
    /**
     * Shared stateless instance.
     */
    public static final Definition27 INSTANCE = new Definition27();

    Definition27() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FetchBillsUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Arguments are null-checked before either lookup runs.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // BillRepository is resolved first, then NetworkStateRepository, matching constructor
        // order; both are unqualified, and a missing binding stops creation with a Koin error.
        return new FetchBillsUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null), (NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null));
    }
}
