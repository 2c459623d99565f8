/*
 * Koin definition that builds an ObserveBillEventUseCase on top of the BillRepository found in the
 * calling scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveBillEventUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition21 extends Lambda<ObserveBillEventUseCase> implements Function2<Scope, ParametersHolder, ObserveBillEventUseCase> {
    /**
     * Shared instance that holds no state.
     */
    public static final Definition21 INSTANCE = new Definition21();

    Definition21() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ObserveBillEventUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Both checks run before the lookup, so a null argument throws without touching the scope.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The bill repository is fetched by Kotlin class only, with no name or parameters.
        return new ObserveBillEventUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
