/*
 * Koin creation lambda that builds the shared CoroutineScope. ModuleDefinition registers it as a
 * singleton under the named qualifier application-scope, so it runs at most once per Koin context,
 * and callers must request that qualifier to get it.
 */
package app.di2;

import coroutines.ContextProvider;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ApplicationScopeDefinition extends Lambda<CoroutineScope> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, CoroutineScope> {
    public static final ApplicationScopeDefinition INSTANCE = new ApplicationScopeDefinition();

    ApplicationScopeDefinition() {
        super(2);
    }

    @Override
    public final CoroutineScope invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new ContextProvider();
    }
}
