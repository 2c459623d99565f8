/*
 * Koin definition lambda producing an ObserveItemsUseCase backed by the BillRepository found in
 * the requesting scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveItemsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition12 extends Lambda<ObserveItemsUseCase> implements Function2<Scope, ParametersHolder, ObserveItemsUseCase> {
    public static final Definition12 INSTANCE = new Definition12();

    Definition12() {
        // Lambda arity of two, one for the Scope receiver and one for the parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ObserveItemsUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolved by type alone (null qualifier, null parameters), so whichever BillRepository is
        // bound without a name is injected.
        return new ObserveItemsUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
