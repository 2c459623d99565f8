/*
 * Koin singleton factory for LocalClock, backed by SystemLocalClock; EventPusherDefinition injects
 * this same instance into PushBillEventProviderImpl.
 */
package app.di2;

import app.common.LocalClock;
import app.common.SystemLocalClock;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LocalClockDefinition extends Lambda<LocalClock> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, LocalClock> {
    public static final LocalClockDefinition INSTANCE = new LocalClockDefinition();

    LocalClockDefinition() {
        super(2);
    }

    @Override
    public final LocalClock invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The clock takes no dependencies, so replacing it for every Koin consumer in one context
        // means changing only this constructor call.
        return new SystemLocalClock();
    }
}
