package app.di6;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

import remote.config.RemoteConfigRepository;
import remote.config.RemoteConfigStateUseCase;

/**
 * Stateless factory for RemoteConfigStateUseCase, built on the same RemoteConfigRepository type as
 * RemoteConfigUseCase.
 */
final class FactoryAb extends Lambda<RemoteConfigStateUseCase> implements Function2<a_2, ParametersHolder, RemoteConfigStateUseCase> {
    public static final FactoryAb INSTANCE = new FactoryAb();

    FactoryAb() {
        super(2);
    }

    @Override
    public final RemoteConfigStateUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new use case per call; a mistyped binding throws ClassCastException.
        return new RemoteConfigStateUseCase((RemoteConfigRepository) factory.e(e0_2.b(RemoteConfigRepository.class), null, null));
    }
}
