package app.di2;

import com.google.firebase.auth.FirebaseAuth;

import nc.p_2;

import oc.m;
import oc.o_2;

/**
 * Binds FirebaseAuth from FirebaseAuthProvider. No other definition in this module depends on it.
 */
final class FirebaseAuthDefinition extends o_2<FirebaseAuth> implements p_2<hn.a_2, en.a_2, FirebaseAuth> {
    public static final FirebaseAuthDefinition INSTANCE = new FirebaseAuthDefinition();

    FirebaseAuthDefinition() {
        super(2);
    }

    @Override
    public final FirebaseAuth invoke(hn.a_2 details, en.a_2 parametersHolder) {
        m.g(details, "$this$single");
        m.g(parametersHolder, "it");
        return new FirebaseAuthProvider().getAuth();
    }
}
