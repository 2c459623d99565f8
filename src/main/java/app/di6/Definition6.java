/*
 * Supplies a new UpdateSettingUseCase to Koin, backed by the SettingRepository resolved in the
 * requesting scope.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import settings.SettingRepository;
import settings.UpdateSettingUseCase;

final class Definition6 extends Lambda<UpdateSettingUseCase> implements Function2<Scope, ParametersHolder, UpdateSettingUseCase> {
    /**
     * Single reusable instance of a stateless lambda.
     */
    public static final Definition6 INSTANCE = new Definition6();

    Definition6() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UpdateSettingUseCase invoke(Scope factory, ParametersHolder parameters) {
        // Throws on a null receiver or holder before touching the scope.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Type-only lookup; the unnamed SettingRepository binding is injected.
        return new UpdateSettingUseCase((SettingRepository) factory.get(Reflection.getOrCreateKotlinClass(SettingRepository.class), null, null));
    }
}
