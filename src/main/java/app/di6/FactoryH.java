package app.di6;

import app.packages2.GetPackagesUseCase;
import app.packages2.PackageRepository;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for GetPackagesUseCase, depending only on PackageRepository.
 */
final class FactoryH extends Lambda<GetPackagesUseCase> implements Function2<a_2, ParametersHolder, GetPackagesUseCase> {
    public static final FactoryH INSTANCE = new FactoryH();

    FactoryH() {
        super(2);
    }

    @Override
    public final GetPackagesUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The holder is checked for null but never read, so no construction arguments are taken
        // from it.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new GetPackagesUseCase((PackageRepository) factory.e(e0_2.b(PackageRepository.class), null, null));
    }
}
