/*
 * STAND-IN for the Kotlin accessor of firebase-storage-ktx (com.google.firebase.storage.ktx),
 * which the registries here do not serve. Written for this project, not Google's code:
 * `Firebase.storage` returns the local-folder FirebaseStorage stand-in. The `Firebase` object is
 * the served one (firebase-common).
 */
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage.getInstance()
