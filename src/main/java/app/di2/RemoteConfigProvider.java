/*
 * Returns the default Firebase app's FirebaseRemoteConfig through the Kotlin Firebase.remoteConfig
 * extension.
 */
package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigProvider {
    public final FirebaseRemoteConfig getRemoteConfig() {
        return com.google.firebase.remoteconfig.ktx.RemoteConfigKt.getRemoteConfig(com.google.firebase.ktx.Firebase.INSTANCE);
    }
}
