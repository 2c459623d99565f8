package app.di6;

import app.bill3.BillRepository;
import app.bill3.RemoveBillFromZoneUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless builder for RemoveBillFromZoneUseCase; only a BillRepository is required.
 */
final class FactoryJ extends Lambda<RemoveBillFromZoneUseCase> implements Function2<a_2, ParametersHolder, RemoveBillFromZoneUseCase> {
    public static final FactoryJ INSTANCE = new FactoryJ();

    FactoryJ() {
        super(2);
    }

    @Override
    public final RemoveBillFromZoneUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new instance per call; a binding of another type throws ClassCastException at the
        // cast.
        return new RemoveBillFromZoneUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null));
    }
}
