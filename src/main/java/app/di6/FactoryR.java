/*
 * Supplies a new GetBillsUseCase to Koin on every call, built on the BillRepository from the
 * invoking scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.GetBillsUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryR extends Lambda<GetBillsUseCase> implements Function2<Scope, ParametersHolder, GetBillsUseCase> {
    public static final FactoryR INSTANCE = new FactoryR();

    FactoryR() {
        super(2);
    }

    @Override
    public final GetBillsUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Fails before the scope is touched if Koin passes null.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is the default BillRepository lookup with no parameters, and get throws if none is
        // defined.
        return new GetBillsUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
