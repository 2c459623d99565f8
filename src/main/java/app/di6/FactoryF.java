/*
 * Hands Koin a new SetVariablePriceUseCase on each call, backed by the scope's BillRepository.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.SetVariablePriceUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryF extends Lambda<SetVariablePriceUseCase> implements Function2<Scope, ParametersHolder, SetVariablePriceUseCase> {
    public static final FactoryF INSTANCE = new FactoryF();

    FactoryF() {
        super(2);
    }

    @Override
    public final SetVariablePriceUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Throws before the lookup if the scope is null.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or parameters are passed, so the default BillRepository definition is the
        // one used, and get throws if there is none.
        return new SetVariablePriceUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
