/*
 * Koin definition that creates an UpdateIsShowTutorialEditOrderUseCase over the BillRepository
 * found in the calling scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.UpdateIsShowTutorialEditOrderUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition7 extends Lambda<UpdateIsShowTutorialEditOrderUseCase> implements Function2<Scope, ParametersHolder, UpdateIsShowTutorialEditOrderUseCase> {
    /**
     * Shared instance that holds no fields.
     */
    public static final Definition7 INSTANCE = new Definition7();

    Definition7() {
        // Arity two, with one slot for the Scope receiver and one for the parameters.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UpdateIsShowTutorialEditOrderUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookup by Kotlin class with no qualifier or parameters, so Koin injects the default
        // BillRepository or throws if none is declared.
        return new UpdateIsShowTutorialEditOrderUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
