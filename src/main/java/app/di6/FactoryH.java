/*
 * Builds GetPackagesUseCase instances for Koin from the PackageRepository found in the invoking
 * scope.
 */
package app.di6;

import app.packages2.GetPackagesUseCase;
import app.packages2.PackageRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryH extends Lambda<GetPackagesUseCase> implements Function2<Scope, ParametersHolder, GetPackagesUseCase> {
    public static final FactoryH INSTANCE = new FactoryH();

    FactoryH() {
        super(2);
    }

    /**
     * Koin calls this with the requesting scope and a parameters holder, and only the scope is
     * used.
     */
    @Override
    public final GetPackagesUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is an unqualified, parameterless lookup of PackageRepository, and the result is
        // cast to that type before it reaches the constructor.
        return new GetPackagesUseCase((PackageRepository) factory.get(Reflection.getOrCreateKotlinClass(PackageRepository.class), null, null));
    }
}
