package app.di2;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthProvider {
    public final FirebaseAuth getAuth() {
        // Holds no state; every call asks p7.a_2.a for the instance.
        return p7.a_2.a(o9.a_2.a);
    }
}
