/*
 * Creates a RemoveZoneUseCase for Koin from the BillRepository in the invoking scope.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.RemoveZoneUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryD extends Lambda<RemoveZoneUseCase> implements Function2<Scope, ParametersHolder, RemoveZoneUseCase> {
    /**
     * One shared instance is enough because the class keeps no fields.
     */
    public static final FactoryD INSTANCE = new FactoryD();

    FactoryD() {
        super(2);
    }

    @Override
    public final RemoveZoneUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is an unqualified lookup with no parameters, and a missing BillRepository
        // definition makes get throw, so no use case is returned.
        return new RemoveZoneUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
