/*
 * Koin definition that returns a new SaveSettingUseCase wrapping the SettingRepository resolved
 * from the current scope.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import settings.SaveSettingUseCase;
import settings.SettingRepository;

final class Definition14 extends Lambda<SaveSettingUseCase> implements Function2<Scope, ParametersHolder, SaveSettingUseCase> {
    /**
     * Single reusable instance; the lambda keeps no state between calls.
     */
    public static final Definition14 INSTANCE = new Definition14();

    Definition14() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SaveSettingUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier or injected parameters are passed, so the default SettingRepository
        // definition is used; Koin throws if it has none.
        return new SaveSettingUseCase((SettingRepository) factory.get(Reflection.getOrCreateKotlinClass(SettingRepository.class), null, null));
    }
}
