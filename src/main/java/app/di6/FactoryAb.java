/*
 * Supplies GetForceUpdateVersionUseCase instances to Koin, wiring each new one to the
 * ConfigRepository found in the invoking scope.
 */
package app.di6;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import remoteconfig.ConfigRepository;
import remote.config.GetForceUpdateVersionUseCase;

final class FactoryAb extends Lambda<GetForceUpdateVersionUseCase> implements Function2<Scope, ParametersHolder, GetForceUpdateVersionUseCase> {
    /**
     * The class has no state, so this single instance can back every resolution.
     */
    public static final FactoryAb INSTANCE = new FactoryAb();

    FactoryAb() {
        super(2);
    }

    @Override
    public final GetForceUpdateVersionUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup uses no qualifier and no parameters, and the cast fails if the resolved
        // object is not a ConfigRepository.
        return new GetForceUpdateVersionUseCase((ConfigRepository) factory.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }
}
