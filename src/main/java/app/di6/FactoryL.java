package app.di6;

import account.StaffUseCase;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import login.StaffRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless factory for StaffUseCase; INSTANCE is shared by all callers.
 */
final class FactoryL extends Lambda<StaffUseCase> implements Function2<Scope, ParametersHolder, StaffUseCase> {
    public static final FactoryL INSTANCE = new FactoryL();

    FactoryL() {
        super(2);
    }

    @Override
    public final StaffUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Builds a new use case per call; a mistyped binding throws ClassCastException.
        return new StaffUseCase((StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null));
    }
}
