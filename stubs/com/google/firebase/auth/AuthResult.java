/*
 * STAND-IN for com.google.firebase.auth.AuthResult (firebase-auth), which the registries here do
 * not serve. Written for this project, not Google's code: the result of the FirebaseAuth
 * stand-in's sign-in, giving the signed-in user.
 */
package com.google.firebase.auth;

/**
 * Only getUser is declared here; Firebase's AuthResult also offers getCredential and
 * getAdditionalUserInfo.
 */
public interface AuthResult {
    FirebaseUser getUser();
}
