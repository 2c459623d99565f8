package app.di6;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import core.NetworkStateRepository;
import network.NetworkStateUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory for NetworkStateUseCase; its one dependency is NetworkStateRepository.
 */
final class FactoryU extends Lambda<NetworkStateUseCase> implements Function2<Scope, ParametersHolder, NetworkStateUseCase> {
    public static final FactoryU INSTANCE = new FactoryU();

    FactoryU() {
        super(2);
    }

    @Override
    public final NetworkStateUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new use case per call; a binding of the wrong type throws ClassCastException.
        return new NetworkStateUseCase((NetworkStateRepository) factory.get(Reflection.getOrCreateKotlinClass(NetworkStateRepository.class), null, null));
    }
}
