/*
 * Returns the FirebaseAuth instance of the default Firebase app through the Kotlin extension.
 */
package app.di2;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthProvider {
    public final FirebaseAuth getAuth() {
        return com.google.firebase.auth.ktx.AuthKt.getAuth(com.google.firebase.ktx.Firebase.INSTANCE);
    }
}
