/*
 * Gives Koin a new ObserveBillsUseCase each time it is invoked, wired to the scope's
 * BillRepository.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveBillsUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryV extends Lambda<ObserveBillsUseCase> implements Function2<Scope, ParametersHolder, ObserveBillsUseCase> {
    /**
     * The class holds no state, so this instance is shared by every call.
     */
    public static final FactoryV INSTANCE = new FactoryV();

    FactoryV() {
        super(2);
    }

    @Override
    public final ObserveBillsUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The parameters holder is not forwarded, and the lookup asks only for the unqualified
        // BillRepository.
        return new ObserveBillsUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
