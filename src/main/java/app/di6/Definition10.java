/*
 * Supplies a fresh ObserveSettingUseCase to Koin, wired with whichever SettingRepository the
 * requesting scope resolves.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import settings.ObserveSettingUseCase;
import settings.SettingRepository;

final class Definition10 extends Lambda<ObserveSettingUseCase> implements Function2<Scope, ParametersHolder, ObserveSettingUseCase> {
    public static final Definition10 INSTANCE = new Definition10();

    Definition10() {
        // Two parameters: the resolving Scope and the call's ParametersHolder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ObserveSettingUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Both arguments are checked first, so a null one throws before any repository lookup
        // happens.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Unqualified lookup by Kotlin class; if no SettingRepository definition is visible, Koin
        // throws instead of passing null.
        return new ObserveSettingUseCase((SettingRepository) factory.get(Reflection.getOrCreateKotlinClass(SettingRepository.class), null, null));
    }
}
