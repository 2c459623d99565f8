/*
 * Returns a new UpdateIsPaidUseCase to Koin, built on the BillRepository the calling scope
 * resolves.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.UpdateIsPaidUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition32 extends Lambda<UpdateIsPaidUseCase> implements Function2<Scope, ParametersHolder, UpdateIsPaidUseCase> {
    /**
     * One stateless instance shared by all resolutions.
     */
    public static final Definition32 INSTANCE = new Definition32();

    Definition32() {
        // Arity two: scope receiver and parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UpdateIsPaidUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or parameters are passed; a missing BillRepository definition makes Koin
        // throw before construction.
        return new UpdateIsPaidUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
