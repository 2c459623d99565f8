/*
 * Koin definition that builds a new CheckGuestAmountOpenTableUseCase from the TableRepository
 * resolved in the calling scope.
 */
package app.di6;

import app.table.domain.CheckGuestAmountOpenTableUseCase;
import app.table.domain.TableRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition1 extends Lambda<CheckGuestAmountOpenTableUseCase> implements Function2<Scope, ParametersHolder, CheckGuestAmountOpenTableUseCase> {
    /**
     * Stateless shared instance, so one object serves every resolution.
     */
    public static final Definition1 INSTANCE = new Definition1();

    Definition1() {
        // Arity 2 matches the Scope receiver and the ParametersHolder argument of Function2.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final CheckGuestAmountOpenTableUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup uses no qualifier and no parameters, so Koin returns its default
        // TableRepository binding and fails if none is declared.
        return new CheckGuestAmountOpenTableUseCase((TableRepository) factory.get(Reflection.getOrCreateKotlinClass(TableRepository.class), null, null));
    }
}
