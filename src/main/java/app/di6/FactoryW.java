/*
 * Builds ObserveBillPackageByTableIdUseCase instances for Koin, constructing each around the
 * BillRepository resolved from the invoking scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveBillPackageByTableIdUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryW extends Lambda<ObserveBillPackageByTableIdUseCase> implements Function2<Scope, ParametersHolder, ObserveBillPackageByTableIdUseCase> {
    public static final FactoryW INSTANCE = new FactoryW();

    FactoryW() {
        super(2);
    }

    @Override
    public final ObserveBillPackageByTableIdUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Both arguments are checked for null first, so a null scope fails here rather than inside
        // the lookup.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is an unqualified BillRepository lookup with no parameters, and a missing
        // definition makes get throw.
        return new ObserveBillPackageByTableIdUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
