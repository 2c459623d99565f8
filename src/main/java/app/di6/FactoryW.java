package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveBillPackageByTableIdUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for ObserveBillPackageByTableIdUseCase, which needs a BillRepository only.
 */
final class FactoryW extends Lambda<ObserveBillPackageByTableIdUseCase> implements Function2<a_2, ParametersHolder, ObserveBillPackageByTableIdUseCase> {
    public static final FactoryW INSTANCE = new FactoryW();

    FactoryW() {
        super(2);
    }

    @Override
    public final ObserveBillPackageByTableIdUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call constructs a fresh use case; a mistyped binding throws ClassCastException.
        return new ObserveBillPackageByTableIdUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null));
    }
}
