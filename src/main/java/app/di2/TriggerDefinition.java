/*
 * Koin singleton factory for the signal Trigger, returning a TriggerImpl.
 */
package app.di2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import signal.Trigger;
import signal.TriggerImpl;

final class TriggerDefinition extends Lambda<Trigger> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Trigger> {
    public static final TriggerDefinition INSTANCE = new TriggerDefinition();

    TriggerDefinition() {
        super(2);
    }

    @Override
    public final Trigger invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Singleton registration means every component resolving Trigger in one Koin context
        // shares this same TriggerImpl instance.
        return new TriggerImpl();
    }
}
