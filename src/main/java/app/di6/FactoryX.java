package app.di6;

import app.bill3.BillRepository;
import app.bill3.SetOrderQuantityUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for SetOrderQuantityUseCase; the shared INSTANCE serves every request.
 */
final class FactoryX extends Lambda<SetOrderQuantityUseCase> implements Function2<a_2, ParametersHolder, SetOrderQuantityUseCase> {
    public static final FactoryX INSTANCE = new FactoryX();

    FactoryX() {
        super(2);
    }

    @Override
    public final SetOrderQuantityUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new instance per call; a binding of another type fails with ClassCastException.
        return new SetOrderQuantityUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null));
    }
}
