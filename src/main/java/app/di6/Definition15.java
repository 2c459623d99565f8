/*
 * Builds a VerifyPayWithQrCodeUseCase for Koin from the network-state and bill repositories
 * visible in the calling scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.VerifyPayWithQrCodeUseCase;

import core.NetworkStateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition15 extends Lambda<VerifyPayWithQrCodeUseCase> implements Function2<Scope, ParametersHolder, VerifyPayWithQrCodeUseCase> {
    public static final Definition15 INSTANCE = new Definition15();

    Definition15() {
        // Arity 2: Scope receiver plus ParametersHolder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final VerifyPayWithQrCodeUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Null checks on both arguments precede any resolution.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // NetworkStateRepository comes first and BillRepository second, as the constructor
        // expects; both are looked up by type with no qualifier, and a missing one fails the whole
        // creation.
        return new VerifyPayWithQrCodeUseCase((NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null), (BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
