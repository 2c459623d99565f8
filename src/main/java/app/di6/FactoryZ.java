package app.di6;

import app.bill3.BillRepository;
import app.bill3.GetBillItemsUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless builder for GetBillItemsUseCase; only a BillRepository is needed.
 */
final class FactoryZ extends Lambda<GetBillItemsUseCase> implements Function2<a_2, ParametersHolder, GetBillItemsUseCase> {
    public static final FactoryZ INSTANCE = new FactoryZ();

    FactoryZ() {
        super(2);
    }

    @Override
    public final GetBillItemsUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a new instance; a wrongly typed binding fails the cast.
        return new GetBillItemsUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null));
    }
}
