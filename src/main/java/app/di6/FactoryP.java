/*
 * Creates TrackActivityUseCase instances for Koin, wiring each one to the ActionsRepository from
 * the calling scope.
 */
package app.di6;

import actions.ActionsRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import tracking.TrackActivityUseCase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class FactoryP extends Lambda<TrackActivityUseCase> implements Function2<Scope, ParametersHolder, TrackActivityUseCase> {
    /**
     * The class is stateless, so Koin can reuse this one instance for every resolution.
     */
    public static final FactoryP INSTANCE = new FactoryP();

    FactoryP() {
        super(2);
    }

    @Override
    public final TrackActivityUseCase invoke(Scope factory, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // No qualifier and no parameters are passed, so the default ActionsRepository definition
        // is used.
        return new TrackActivityUseCase((ActionsRepository) factory.get(Reflection.getOrCreateKotlinClass(ActionsRepository.class), null, null));
    }
}
