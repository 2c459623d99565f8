/*
 * Returns a fresh ObserveBillsUseCase to Koin, wired with the BillRepository resolved from the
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

import pos.bill.usecase.ObserveBillsUseCase;

final class Definition8 extends Lambda<ObserveBillsUseCase> implements Function2<Scope, ParametersHolder, ObserveBillsUseCase> {
    /**
     * Stateless, so a single instance serves every resolution.
     */
    public static final Definition8 INSTANCE = new Definition8();

    Definition8() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ObserveBillsUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This ObserveBillsUseCase comes from pos.bill.usecase; the lookup passes no qualifier or
        // parameters, so the unnamed BillRepository binding is used.
        return new ObserveBillsUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
