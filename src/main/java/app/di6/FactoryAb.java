package app.di6;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import remote.config.RemoteConfigRepository;
import remote.config.RemoteConfigStateUseCase;

/**
 * Stateless factory for RemoteConfigStateUseCase, built on the same RemoteConfigRepository type as
 * RemoteConfigUseCase.
 */
final class FactoryAb extends Lambda<RemoteConfigStateUseCase> implements Function2<Scope, ParametersHolder, RemoteConfigStateUseCase> {
    public static final FactoryAb INSTANCE = new FactoryAb();

    FactoryAb() {
        super(2);
    }

    @Override
    public final RemoteConfigStateUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new use case per call; a mistyped binding throws ClassCastException.
        return new RemoteConfigStateUseCase((RemoteConfigRepository) factory.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, null));
    }
}
