/*
 * Supplies ObserveCreateBillFromZoneUseCase to Koin, constructing one per call around the
 * BillRepository resolved from the calling scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.ObserveCreateBillFromZoneUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryG extends Lambda<ObserveCreateBillFromZoneUseCase> implements Function2<Scope, ParametersHolder, ObserveCreateBillFromZoneUseCase> {
    /**
     * The class is stateless, and its constructor is package-private, so this is the only instance
     * created here.
     */
    public static final FactoryG INSTANCE = new FactoryG();

    FactoryG() {
        super(2);
    }

    @Override
    public final ObserveCreateBillFromZoneUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // get throws when no BillRepository definition is visible from this scope, and in that
        // case the constructor is never reached.
        return new ObserveCreateBillFromZoneUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
