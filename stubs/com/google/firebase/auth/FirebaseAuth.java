/*
 * STAND-IN for com.google.firebase.auth.FirebaseAuth (firebase-auth), which the registries here
 * do not serve. Written for this project, not Google's code. A plain stand-in: sign-in services
 * are not rebuilt and no token is verified. signInWithCustomToken(token) signs in with the token
 * it is handed: the user's uid is the token's "uid" claim when the token is a JWT that carries
 * one (as Firebase custom tokens do), otherwise the token text itself. getCurrentUser() is null
 * until a sign-in and again after signOut(). One instance per process; state lasts for the
 * process (signOut() resets it). No auth-state listeners, id tokens or other providers: the app
 * calls none.
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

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
        final FirebaseUser user = new SignedInUser(uidOf(token));
        currentUser = user;
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }

    public void signOut() {
        currentUser = null;
    }

    private static String uidOf(String token) {
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                String uid = new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("uid", "");
                if (!uid.isEmpty()) return uid;
            } catch (Exception notAJwt) {
                // fall through: the token itself is the uid
            }
        }
        return token;
    }

    private static final class SignedInUser extends FirebaseUser {
        private final String uid;

        SignedInUser(String uid) {
            this.uid = uid;
        }

        @Override
        public String getUid() {
            return uid;
        }
    }
}
