package app.di6;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

import remote.config.RemoteConfigRepository;
import remote.config.RemoteConfigUseCase;

/**
 * Stateless factory for RemoteConfigUseCase; the shared INSTANCE serves all calls.
 */
final class FactoryI extends Lambda<RemoteConfigUseCase> implements Function2<a_2, ParametersHolder, RemoteConfigUseCase> {
    public static final FactoryI INSTANCE = new FactoryI();

    FactoryI() {
        super(2);
    }

    @Override
    public final RemoteConfigUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new use case per call; a mistyped binding fails with ClassCastException.
        return new RemoteConfigUseCase((RemoteConfigRepository) factory.e(e0_2.b(RemoteConfigRepository.class), null, null));
    }
}
