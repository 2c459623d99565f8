/*
 * Koin definition producing a new ObserveBillReaderUseCase over the BillRepository found in the
 * requesting scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveBillReaderUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition31 extends Lambda<ObserveBillReaderUseCase> implements Function2<Scope, ParametersHolder, ObserveBillReaderUseCase> {
    /**
     * Reused instance; the lambda has no fields.
     */
    public static final Definition31 INSTANCE = new Definition31();

    Definition31() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ObserveBillReaderUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Either null argument throws here, ahead of the lookup.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // BillRepository is fetched by Kotlin class alone, so its unnamed binding is used.
        return new ObserveBillReaderUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
