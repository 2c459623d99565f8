package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveBillsUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless builder for ObserveBillsUseCase; only a BillRepository is required.
 */
final class FactoryV extends Lambda<ObserveBillsUseCase> implements Function2<a_2, ParametersHolder, ObserveBillsUseCase> {
    public static final FactoryV INSTANCE = new FactoryV();

    FactoryV() {
        super(2);
    }

    @Override
    public final ObserveBillsUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new instance per call; a non-BillRepository binding fails the cast.
        return new ObserveBillsUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null));
    }
}
