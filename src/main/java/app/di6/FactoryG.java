package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveCreateBillFromZoneUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless builder for ObserveCreateBillFromZoneUseCase; INSTANCE is the only instance needed.
 */
final class FactoryG extends Lambda<ObserveCreateBillFromZoneUseCase> implements Function2<a_2, ParametersHolder, ObserveCreateBillFromZoneUseCase> {
    public static final FactoryG INSTANCE = new FactoryG();

    FactoryG() {
        super(2);
    }

    @Override
    public final ObserveCreateBillFromZoneUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call constructs a new use case; a non-BillRepository binding throws
        // ClassCastException here.
        return new ObserveCreateBillFromZoneUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null));
    }
}
