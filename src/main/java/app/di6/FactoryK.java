package app.di6;

import app.packages2.GetPackageUseCase;
import app.packages2.PackageRepository;

import en.ParametersHolder;

import hn.a_2;

import nc.Function2;

import oc.Intrinsics;
import oc.Lambda;
import oc.e0_2;

/**
 * Stateless factory for GetPackageUseCase, backed by PackageRepository alone.
 */
final class FactoryK extends Lambda<GetPackageUseCase> implements Function2<a_2, ParametersHolder, GetPackageUseCase> {
    public static final FactoryK INSTANCE = new FactoryK();

    FactoryK() {
        super(2);
    }

    @Override
    public final GetPackageUseCase invoke(a_2 factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The holder must be non-null even though it is otherwise unused here.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new GetPackageUseCase((PackageRepository) factory.e(e0_2.b(PackageRepository.class), null, null));
    }
}
