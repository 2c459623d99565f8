/*
 * Koin definition returning a new GetBillUseCase over the BillRepository resolved in the
 * requesting scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.GetBillUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition25 extends Lambda<GetBillUseCase> implements Function2<Scope, ParametersHolder, GetBillUseCase> {
    /**
     * Stateless shared instance.
     */
    public static final Definition25 INSTANCE = new Definition25();

    Definition25() {
        // Arity two: scope receiver and parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final GetBillUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Type-only lookup with null qualifier and parameters; a scope with no BillRepository
        // binding makes Koin throw before the use case is built.
        return new GetBillUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
