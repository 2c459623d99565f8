/*
 * Creates a new GetBillItemsUseCase on each Koin call, supplied with the BillRepository from the
 * given scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.GetBillItemsUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryZ extends Lambda<GetBillItemsUseCase> implements Function2<Scope, ParametersHolder, GetBillItemsUseCase> {
    public static final FactoryZ INSTANCE = new FactoryZ();

    FactoryZ() {
        super(2);
    }

    @Override
    public final GetBillItemsUseCase invoke(Scope factory, ParametersHolder parameters) {
        // The parameters holder is only checked for null, and nothing from it reaches the use
        // case.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is an unqualified BillRepository lookup, and get throws when no definition is
        // registered.
        return new GetBillItemsUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
