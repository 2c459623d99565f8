/*
 * Produces a GetPackageByTableIdUseCase for Koin from two dependencies resolved from the scope: a
 * BillRepository and a PackageRepository.
 */
package app.di6;

import app.bill3.BillRepository;
import app.packages2.GetPackageByTableIdUseCase;
import app.packages2.PackageRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryT extends Lambda<GetPackageByTableIdUseCase> implements Function2<Scope, ParametersHolder, GetPackageByTableIdUseCase> {
    public static final FactoryT INSTANCE = new FactoryT();

    FactoryT() {
        super(2);
    }

    /**
     * Koin supplies the requesting scope and a parameters holder, and only the scope is read.
     */
    @Override
    public final GetPackageByTableIdUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // BillRepository is resolved before PackageRepository, matching the constructor's argument
        // order, so if the first lookup throws, the second never runs.
        return new GetPackageByTableIdUseCase((BillRepository) factory.get(Reflection.getOrCreateKotlinClass(BillRepository.class), null, null), (PackageRepository) factory.get(Reflection.getOrCreateKotlinClass(PackageRepository.class), null, null));
    }
}
