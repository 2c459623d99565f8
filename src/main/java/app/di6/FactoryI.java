/*
 * Wires each new FetchRemoteConfigUseCase to the ConfigRepository resolved from the Koin scope
 * that invokes it.
 */
package app.di6;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import remoteconfig.ConfigRepository;
import remote.config.FetchRemoteConfigUseCase;

final class FactoryI extends Lambda<FetchRemoteConfigUseCase> implements Function2<Scope, ParametersHolder, FetchRemoteConfigUseCase> {
    public static final FactoryI INSTANCE = new FactoryI();

    FactoryI() {
        // Arity 2 tells Kotlin's Lambda base that this function takes the scope and the parameters
        // holder.
        super(2);
    }

    @Override
    public final FetchRemoteConfigUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup passes null for both the qualifier and the parameters, and get throws if
        // ConfigRepository has no definition.
        return new FetchRemoteConfigUseCase((ConfigRepository) factory.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }
}
