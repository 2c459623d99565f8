package app.di6;

import app.bill3.BillRepository;
import app.bill3.GetIsPrintInvoiceUseCase;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless builder for GetIsPrintInvoiceUseCase; it needs only a BillRepository.
 */
final class FactoryM extends Lambda<GetIsPrintInvoiceUseCase> implements Function2<a_2, ParametersHolder, GetIsPrintInvoiceUseCase> {
    public static final FactoryM INSTANCE = new FactoryM();

    FactoryM() {
        super(2);
    }

    @Override
    public final GetIsPrintInvoiceUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call returns a new instance; a non-BillRepository binding fails the cast.
        return new GetIsPrintInvoiceUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null));
    }
}
