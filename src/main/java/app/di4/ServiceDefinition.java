/*
 * Koin definition lambda that creates a NotificationChannelSetup; ModuleDefinition registers it as
 * a singleton, so it normally runs once per Koin context.
 */
package app.di4;

import app.staff2.NotificationChannelSetup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ServiceDefinition extends Lambda<NotificationChannelSetup> implements Function2<Scope, ParametersHolder, NotificationChannelSetup> {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    ServiceDefinition() {
        super(2);
    }

    @Override
    public final NotificationChannelSetup invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Needs nothing from the scope or the parameters, because the constructor takes no
        // arguments.
        return new NotificationChannelSetup();
    }
}
