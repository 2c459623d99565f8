/*
 * Koin singleton factory for ConnectionState, backed by a DefaultService built on the Android
 * Context that Koin holds.
 */
package app.di2;

import app.util.ConnectionState;
import app.util.DefaultService;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ContextRepositoryDefinition extends Lambda<ConnectionState> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ConnectionState> {
    public static final ContextRepositoryDefinition INSTANCE = new ContextRepositoryDefinition();

    ContextRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ConnectionState invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext only works if the Koin application was started with an Android context
        // registered; otherwise resolving ConnectionState fails here.
        return new DefaultService(org.koin.android.ext.koin.ModuleExtKt.androidContext(details));
    }
}
