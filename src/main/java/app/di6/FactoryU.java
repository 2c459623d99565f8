package app.di6;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import network.NetworkStateRepository;
import network.NetworkStateUseCase;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for NetworkStateUseCase; its one dependency is NetworkStateRepository.
 */
final class FactoryU extends Lambda<NetworkStateUseCase> implements Function2<a_2, ParametersHolder, NetworkStateUseCase> {
    public static final FactoryU INSTANCE = new FactoryU();

    FactoryU() {
        super(2);
    }

    @Override
    public final NetworkStateUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new use case per call; a binding of the wrong type throws ClassCastException.
        return new NetworkStateUseCase((NetworkStateRepository) factory.e(e0_2.b(NetworkStateRepository.class), null, null));
    }
}
