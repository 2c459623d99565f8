package app.di6;

import app.bill3.BillRepository;
import app.bill3.RemoveZoneUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for RemoveZoneUseCase; only a BillRepository is needed.
 */
final class FactoryD extends Lambda<RemoveZoneUseCase> implements Function2<a_2, ParametersHolder, RemoveZoneUseCase> {
    public static final FactoryD INSTANCE = new FactoryD();

    FactoryD() {
        super(2);
    }

    @Override
    public final RemoveZoneUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Returns a new use case per call; a wrongly typed binding throws ClassCastException.
        return new RemoveZoneUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null));
    }
}
