/*
 * Constructs a GetIsPrintInvoiceUseCase on each Koin call, supplied with the BillRepository
 * resolved from the scope argument.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.GetIsPrintInvoiceUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryM extends Lambda<GetIsPrintInvoiceUseCase> implements Function2<Scope, ParametersHolder, GetIsPrintInvoiceUseCase> {
    public static final FactoryM INSTANCE = new FactoryM();

    FactoryM() {
        // Arity 2 for the Lambda base matches the two invoke arguments.
        super(2);
    }

    @Override
    public final GetIsPrintInvoiceUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both the qualifier and the parameters are null, so the unqualified BillRepository
        // definition is used, and get throws if it is absent.
        return new GetIsPrintInvoiceUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
