/*
 * Builds a new ObserveCreateZoneUseCase each time Koin invokes it, taking the BillRepository it
 * needs from the scope it is called with.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveCreateZoneUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryA extends Lambda<ObserveCreateZoneUseCase> implements Function2<Scope, ParametersHolder, ObserveCreateZoneUseCase> {
    public static final FactoryA INSTANCE = new FactoryA();

    FactoryA() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final ObserveCreateZoneUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A null qualifier and null parameters ask the scope for the unqualified BillRepository
        // definition, and the lookup throws if none is registered.
        return new ObserveCreateZoneUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
