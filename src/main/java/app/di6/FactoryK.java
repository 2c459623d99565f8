/*
 * Gives Koin a new GetPackageUseCase on each invocation, built around the PackageRepository from
 * the calling scope.
 */
package app.di6;

import app.packages2.GetPackageUseCase;
import app.packages2.PackageRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryK extends Lambda<GetPackageUseCase> implements Function2<Scope, ParametersHolder, GetPackageUseCase> {
    /**
     * The class holds no fields, so this one instance can serve every lookup.
     */
    public static final FactoryK INSTANCE = new FactoryK();

    FactoryK() {
        super(2);
    }

    @Override
    public final GetPackageUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // get uses no qualifier or parameters and throws if PackageRepository cannot be resolved.
        return new GetPackageUseCase((PackageRepository) factory.get(Reflection.getOrCreateKotlinClass(PackageRepository.class), null, null));
    }
}
