/*
 * Constructs a SetOrderQuantityUseCase for each Koin resolution, passing it the BillRepository
 * from the calling scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.SetOrderQuantityUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryX extends Lambda<SetOrderQuantityUseCase> implements Function2<Scope, ParametersHolder, SetOrderQuantityUseCase> {
    public static final FactoryX INSTANCE = new FactoryX();

    FactoryX() {
        // Arity 2 matches the scope and parameters passed to invoke.
        super(2);
    }

    @Override
    public final SetOrderQuantityUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is the default BillRepository lookup: the cast fails if the scope returns another
        // type, and get throws if nothing is defined.
        return new SetOrderQuantityUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
