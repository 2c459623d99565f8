package app.di6;

import actions.ActionsRepository;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import network.TrackActivityUseCase;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for TrackActivityUseCase; its only dependency is ActionsRepository.
 */
final class FactoryP extends Lambda<TrackActivityUseCase> implements Function2<a_2, ParametersHolder, TrackActivityUseCase> {
    public static final FactoryP INSTANCE = new FactoryP();

    FactoryP() {
        super(2);
    }

    @Override
    public final TrackActivityUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new use case per call; a wrongly typed binding fails with ClassCastException.
        return new TrackActivityUseCase((ActionsRepository) factory.e(e0_2.b(ActionsRepository.class), null, null));
    }
}
