/*
 * STAND-IN for the Kotlin accessor of firebase-auth-ktx (com.google.firebase.auth.ktx), which the
 * registries here do not serve. Written for this project, not Google's code: `Firebase.auth`
 * returns the FirebaseAuth stand-in. The `Firebase` object is the served one (firebase-common).
 */
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
