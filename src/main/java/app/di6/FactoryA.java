package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveCreateZoneUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless builder for ObserveCreateZoneUseCase; the shared INSTANCE can serve every request.
 */
final class FactoryA extends Lambda<ObserveCreateZoneUseCase> implements Function2<a_2, ParametersHolder, ObserveCreateZoneUseCase> {
    public static final FactoryA INSTANCE = new FactoryA();

    FactoryA() {
        super(2);
    }

    @Override
    public final ObserveCreateZoneUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call constructs a new use case; a binding that is not a BillRepository makes the
        // cast throw ClassCastException.
        return new ObserveCreateZoneUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null));
    }
}
