/*
 * STAND-IN for com.google.firebase.auth.FirebaseUser (firebase-auth), which the registries here
 * do not serve. Written for this project, not Google's code: the signed-in user of the
 * FirebaseAuth stand-in; the app only checks that there is one (uid, profile, tokens and providers
 * are not rebuilt).
 */
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
