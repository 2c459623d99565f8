/*
 * STAND-IN for com.google.firebase.auth.FirebaseAuth (firebase-auth), which the registries here
 * do not serve. Written for this project, not Google's code. A plain stand-in: sign-in services
 * are not rebuilt and no token is verified. signInWithCustomToken(token) signs in with any
 * non-empty token it is handed. getCurrentUser() is null until a sign-in and again after
 * signOut(). One instance per process; state lasts for the
 * process (signOut() resets it). No auth-state listeners, id tokens or other providers: the app
 * calls none.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        final FirebaseUser user = new FirebaseUser() { };
        currentUser = user;
        AuthResult result = () -> user;
        // The Task is already complete when returned, unlike Firebase's, which completes only
        // after the server answers.
        return Tasks.forResult(result);
    }

    public void signOut() {
        currentUser = null;
    }
}
