/*
 * Constructs a new PinCodeUseCase for Koin from two dependencies resolved in the calling scope:
 * staff data and network state.
 */
package app.di6;

import core.NetworkStateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.PinCodeUseCase;
import login.StaffRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition11 extends Lambda<PinCodeUseCase> implements Function2<Scope, ParametersHolder, PinCodeUseCase> {
    /**
     * Holds no fields, so this single instance can be reused for each resolution.
     */
    public static final Definition11 INSTANCE = new Definition11();

    Definition11() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final PinCodeUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // StaffRepository is resolved before NetworkStateRepository, matching the constructor
        // order; a missing binding for either stops creation with a Koin error.
        return new PinCodeUseCase((StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null), (NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null));
    }
}
