/*
 * STAND-IN for the Kotlin accessor of firebase-database-ktx (com.google.firebase.database.ktx),
 * which the registries here do not serve. Written for this project, not Google's code:
 * `Firebase.database` returns the process-wide in-memory FirebaseDatabase stand-in. The
 * `Firebase` object itself is the served one from firebase-common.
 */
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
