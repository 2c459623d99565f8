/*
 * Koin definition building an ObserveBillSummaryUseCase from the BillRepository visible in the
 * requesting scope.
 */
package app.di6;

import app.bill3.BillRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pos.bill.usecase.ObserveBillSummaryUseCase;

final class Definition4 extends Lambda<ObserveBillSummaryUseCase> implements Function2<Scope, ParametersHolder, ObserveBillSummaryUseCase> {
    /**
     * Shared stateless instance.
     */
    public static final Definition4 INSTANCE = new Definition4();

    Definition4() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ObserveBillSummaryUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Null checks on the receiver and holder run before the repository lookup.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolved by type with null qualifier and parameters, so the default BillRepository
        // binding is injected; Koin throws if there is none.
        return new ObserveBillSummaryUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
