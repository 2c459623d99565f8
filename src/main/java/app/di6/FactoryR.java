package app.di6;

import app.bill3.BillRepository;
import app.bill3.GetBillsUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for GetBillsUseCase; only a BillRepository is needed.
 */
final class FactoryR extends Lambda<GetBillsUseCase> implements Function2<a_2, ParametersHolder, GetBillsUseCase> {
    public static final FactoryR INSTANCE = new FactoryR();

    FactoryR() {
        super(2);
    }

    @Override
    public final GetBillsUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new instance per call; a binding of another type throws ClassCastException.
        return new GetBillsUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null));
    }
}
