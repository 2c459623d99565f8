/*
 * Supplies a fresh ObserveCreateBillUseCase to Koin, backed by the BillRepository resolved in the
 * requesting scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveCreateBillUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition22 extends Lambda<ObserveCreateBillUseCase> implements Function2<Scope, ParametersHolder, ObserveCreateBillUseCase> {
    /**
     * Single stateless instance reused across resolutions.
     */
    public static final Definition22 INSTANCE = new Definition22();

    Definition22() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ObserveCreateBillUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // With null qualifier and parameters, Koin picks the default BillRepository definition; if
        // it cannot find one, it throws instead of handing over null.
        return new ObserveCreateBillUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
