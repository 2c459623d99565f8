/*
 * Koin singleton factory for FirebaseRemoteConfig, obtained through a new RemoteConfigProvider for
 * the default Firebase app.
 */
package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RemoteConfigDefinition extends Lambda<FirebaseRemoteConfig> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, FirebaseRemoteConfig> {
    public static final RemoteConfigDefinition INSTANCE = new RemoteConfigDefinition();

    RemoteConfigDefinition() {
        super(2);
    }

    @Override
    public final FirebaseRemoteConfig invoke(org.koin.core.scope.Scope details, org.koin.core.parameter.ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(details, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The provider is discarded after one call. The singleton definition keeps only the
        // returned FirebaseRemoteConfig, so this runs at most once per Koin context.
        return new RemoteConfigProvider().getRemoteConfig();
    }
}
