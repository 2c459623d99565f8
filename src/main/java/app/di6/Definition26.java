/*
 * Supplies Koin with a new ObserveActiveStaffUseCase backed by the StaffRepository that the
 * calling scope resolves.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.ObserveActiveStaffUseCase;
import login.StaffRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class Definition26 extends Lambda<ObserveActiveStaffUseCase> implements Function2<Scope, ParametersHolder, ObserveActiveStaffUseCase> {
    /**
     * Single instance reused for each resolution; no state is kept.
     */
    public static final Definition26 INSTANCE = new Definition26();

    Definition26() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ObserveActiveStaffUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // StaffRepository is resolved by Kotlin class with no name or parameters, so the unnamed
        // binding is injected or Koin throws.
        return new ObserveActiveStaffUseCase((StaffRepository) factory.get(Reflection.getOrCreateKotlinClass(StaffRepository.class), null, null));
    }
}
