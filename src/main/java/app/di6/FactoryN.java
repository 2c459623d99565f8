/*
 * Provides IsStaffAuthenticatedUseCase to Koin, building each one on the StaffRepository taken
 * from the invoking scope.
 */
package app.di6;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.IsStaffAuthenticatedUseCase;
import login.StaffRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryN extends Lambda<IsStaffAuthenticatedUseCase> implements Function2<Scope, ParametersHolder, IsStaffAuthenticatedUseCase> {
    /**
     * A single instance is enough because invoke reads only its arguments.
     */
    public static final FactoryN INSTANCE = new FactoryN();

    FactoryN() {
        super(2);
    }

    @Override
    public final IsStaffAuthenticatedUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup forwards no parameters, and the result is cast to StaffRepository before
        // construction.
        return new IsStaffAuthenticatedUseCase((StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null));
    }
}
