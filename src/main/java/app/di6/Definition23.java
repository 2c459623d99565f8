/*
 * Koin definition creating a new ObserveBillsUseCase2 from the BillRepository visible to the
 * calling scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveBillsUseCase2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition23 extends Lambda<ObserveBillsUseCase2> implements Function2<Scope, ParametersHolder, ObserveBillsUseCase2> {
    public static final Definition23 INSTANCE = new Definition23();

    Definition23() {
        // Two arguments: the resolving Scope and the ParametersHolder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ObserveBillsUseCase2 invoke(Scope factory, ParametersHolder parameters) {
        // A null receiver or holder throws here, before any dependency is resolved.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Looked up by type only; the unnamed BillRepository binding is injected.
        return new ObserveBillsUseCase2((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
