/*
 * Produces a RemoveBillFromZoneUseCase for each Koin resolution, passing it the scope's
 * BillRepository.
 */
package app.di6;

import app.bill3.BillRepository;
import app.bill3.RemoveBillFromZoneUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryJ extends Lambda<RemoveBillFromZoneUseCase> implements Function2<Scope, ParametersHolder, RemoveBillFromZoneUseCase> {
    public static final FactoryJ INSTANCE = new FactoryJ();

    FactoryJ() {
        super(2);
    }

    @Override
    public final RemoveBillFromZoneUseCase invoke(Scope factory, ParametersHolder parameters) {
        // The null checks on both arguments run first, so a bad call fails before the scope is
        // touched.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only the default BillRepository definition is requested, and the parameters holder is
        // not forwarded to the lookup.
        return new RemoveBillFromZoneUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null));
    }
}
