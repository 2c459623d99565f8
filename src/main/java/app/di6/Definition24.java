/*
 * Builds an ObserveBillOperationsUseCase for Koin around the BillOperations instance resolved from
 * the current scope.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import pos.bill.usecase.BillOperations;
import pos.bill.usecase.ObserveBillOperationsUseCase;

final class Definition24 extends Lambda<ObserveBillOperationsUseCase> implements Function2<Scope, ParametersHolder, ObserveBillOperationsUseCase> {
    /**
     * One shared instance, since the lambda keeps no fields.
     */
    public static final Definition24 INSTANCE = new Definition24();

    Definition24() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ObserveBillOperationsUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // BillOperations is requested without a qualifier or parameters, so the default binding is
        // used; whether that object is shared or fresh depends on how BillOperations itself is
        // declared in Koin.
        return new ObserveBillOperationsUseCase((BillOperations) factory.get(Reflection.getOrCreateKotlinClass(BillOperations.class), null, null));
    }
}
