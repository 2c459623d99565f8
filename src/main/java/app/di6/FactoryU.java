/*
 * Creates an IsOnlineUseCase on each Koin call, backed by the NetworkStateRepository resolved from
 * the scope argument.
 */
package app.di6;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import core.NetworkStateRepository;
import app.common.IsOnlineUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryU extends Lambda<IsOnlineUseCase> implements Function2<Scope, ParametersHolder, IsOnlineUseCase> {
    public static final FactoryU INSTANCE = new FactoryU();

    FactoryU() {
        // Arity 2 for Kotlin's Lambda base matches invoke's two arguments.
        super(2);
    }

    @Override
    public final IsOnlineUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or parameters are passed, so the default NetworkStateRepository definition
        // is returned, and get throws if there is none.
        return new IsOnlineUseCase((NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null));
    }
}
