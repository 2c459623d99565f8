/*
 * Koin creation lambda producing the CoroutinesDispatcherProvider singleton. Because the
 * definition is a singleton, every QrViewModel built by ViewModelDefinition in one Koin context
 * receives this same provider.
 */
package app.di2;

import coroutines.CoroutinesDispatcherProvider;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoroutinesDispatcherProviderDefinition extends Lambda<CoroutinesDispatcherProvider>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CoroutinesDispatcherProvider> {
    public static final CoroutinesDispatcherProviderDefinition INSTANCE = new CoroutinesDispatcherProviderDefinition();

    CoroutinesDispatcherProviderDefinition() {
        super(2);
    }

    @Override
    public final CoroutinesDispatcherProvider invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Built with no dependencies, so it can be resolved before any other definition is
        // touched.
        return new CoroutinesDispatcherProvider();
    }
}
