/*
 * Creates GetEmployeeUseCase instances for Koin from the StaffRepository in the invoking scope.
 */
package app.di6;

import app.staff.GetEmployeeUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.StaffRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryL extends Lambda<GetEmployeeUseCase> implements Function2<Scope, ParametersHolder, GetEmployeeUseCase> {
    public static final FactoryL INSTANCE = new FactoryL();

    FactoryL() {
        super(2);
    }

    /**
     * The parameters holder is only null-checked, and the scope alone feeds the constructor.
     */
    @Override
    public final GetEmployeeUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This is the default StaffRepository lookup, and a missing definition makes get throw.
        return new GetEmployeeUseCase((StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null));
    }
}
