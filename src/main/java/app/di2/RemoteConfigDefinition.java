package app.di2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Binds FirebaseRemoteConfig from RemoteConfigProvider. No other definition in this module depends
 * on it.
 */
final class RemoteConfigDefinition extends o_2<FirebaseRemoteConfig> implements p_2<hn.a_2, en.a_2, FirebaseRemoteConfig> {
    public static final RemoteConfigDefinition INSTANCE = new RemoteConfigDefinition();

    RemoteConfigDefinition() {
        super(2);
    }

    @Override
    public final FirebaseRemoteConfig invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new RemoteConfigProvider().getRemoteConfig();
    }
}
