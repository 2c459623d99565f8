/*
 * Returns a new CloseBillUseCase to Koin, wired with the BillRepository the requesting scope
 * resolves.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.CloseBillUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition20 extends Lambda<CloseBillUseCase> implements Function2<Scope, ParametersHolder, CloseBillUseCase> {
    public static final Definition20 INSTANCE = new Definition20();

    Definition20() {
        // Arity two, for the Scope receiver and the ParametersHolder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CloseBillUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Unqualified, parameterless lookup: the unnamed BillRepository binding is used, and a
        // missing one fails creation with a Koin error.
        return new CloseBillUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
