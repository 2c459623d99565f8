/*
 * Koin definition yielding a new BillOperationsUseCase around the BillOperations instance resolved
 * in the requesting scope.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pos.bill.usecase.BillOperations;
import pos.bill.usecase.BillOperationsUseCase;

final class Definition16 extends Lambda<BillOperationsUseCase> implements Function2<Scope, ParametersHolder, BillOperationsUseCase> {
    /**
     * Reused for every resolution since it holds no fields.
     */
    public static final Definition16 INSTANCE = new Definition16();

    Definition16() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final BillOperationsUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // BillOperations is requested by its Kotlin class with null qualifier and parameters, so
        // the unnamed binding is taken; if it is absent, Koin raises an error rather than
        // returning null.
        return new BillOperationsUseCase((BillOperations) factory.get(Reflection.getOrCreateKotlinClass(BillOperations.class), null, null));
    }
}
