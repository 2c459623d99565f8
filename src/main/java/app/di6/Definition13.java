/*
 * Creates a FetchStaffTokenUseCase for Koin, pulling staff, network-state and mobile-path
 * dependencies from the scope that asks for it.
 */
package app.di6;

import app.common.MobilePathProvider;

import core.NetworkStateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.FetchStaffTokenUseCase;
import login.StaffRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition13 extends Lambda<FetchStaffTokenUseCase> implements Function2<Scope, ParametersHolder, FetchStaffTokenUseCase> {
    /**
     * Shared singleton of this stateless lambda.
     */
    public static final Definition13 INSTANCE = new Definition13();

    Definition13() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FetchStaffTokenUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Receiver and parameters are null-checked up front; either being null throws before the
        // three lookups run.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Three unqualified lookups run in constructor order: StaffRepository,
        // NetworkStateRepository, MobilePathProvider; the first missing binding aborts the rest.
        return new FetchStaffTokenUseCase((StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null), (NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null), (MobilePathProvider) factory.get(Reflection.getOrCreateKotlinClass(MobilePathProvider.class), null, null));
    }
}
