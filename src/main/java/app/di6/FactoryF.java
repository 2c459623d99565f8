package app.di6;

import app.bill3.BillRepository;
import app.bill3.SetVariablePriceUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for SetVariablePriceUseCase, shared through INSTANCE.
 */
final class FactoryF extends Lambda<SetVariablePriceUseCase> implements Function2<a_2, ParametersHolder, SetVariablePriceUseCase> {
    public static final FactoryF INSTANCE = new FactoryF();

    FactoryF() {
        super(2);
    }

    @Override
    public final SetVariablePriceUseCase invoke(a_2 factory, ParametersHolder parameters) {
        // Fails at once when factory is null, before any lookup runs.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a fresh use case on every invocation.
        return new SetVariablePriceUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null));
    }
}
