/*
 * Koin definition producing a new GetSettingUseCase over the SettingRepository resolved in the
 * calling scope.
 */
package app.di6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import setting.GetSettingUseCase;
import settings.SettingRepository;

final class Definition2 extends Lambda<GetSettingUseCase> implements Function2<Scope, ParametersHolder, GetSettingUseCase> {
    /**
     * Single reusable instance of this field-less lambda.
     */
    public static final Definition2 INSTANCE = new Definition2();

    Definition2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final GetSettingUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolved by type with no qualifier or parameters; if no SettingRepository is declared,
        // Koin throws rather than passing null.
        return new GetSettingUseCase((SettingRepository) factory.get(Reflection.getOrCreateKotlinClass(SettingRepository.class), null, null));
    }
}
