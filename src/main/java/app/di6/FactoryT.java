package app.di6;

import app.bill3.BillRepository;
import app.packages2.GetPackageByTableIdUseCase;
import app.packages2.PackageRepository;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Builds GetPackageByTableIdUseCase from a bill and a package repository; the single INSTANCE is
 * shared.
 */
final class FactoryT extends Lambda<GetPackageByTableIdUseCase> implements Function2<a_2, ParametersHolder, GetPackageByTableIdUseCase> {
    public static final FactoryT INSTANCE = new FactoryT();

    FactoryT() {
        super(2);
    }

    @Override
    public final GetPackageByTableIdUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The BillRepository lookup runs first; if it fails, PackageRepository is never requested.
        // Argument order matches the constructor.
        return new GetPackageByTableIdUseCase((BillRepository) factory.e(e0_2.b(BillRepository.class), null, null), (PackageRepository) factory.e(e0_2.b(PackageRepository.class), null, null));
    }
}
