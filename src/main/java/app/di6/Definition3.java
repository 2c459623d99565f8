/*
 * Supplies a fresh CheckBillExistsUseCase to Koin, wired with the BillRepository resolved in the
 * requesting scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.CheckBillExistsUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition3 extends Lambda<CheckBillExistsUseCase> implements Function2<Scope, ParametersHolder, CheckBillExistsUseCase> {
    /**
     * Stateless, so this one instance serves all requests.
     */
    public static final Definition3 INSTANCE = new Definition3();

    Definition3() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CheckBillExistsUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Plain lookup by type, with no qualifier or parameters; Koin injects the default
        // BillRepository or throws if none is declared.
        return new CheckBillExistsUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
