/*
 * STAND-IN for the Kotlin accessors of firebase-config-ktx (com.google.firebase.remoteconfig.ktx),
 * which the registries here do not serve. Written for this project, not Google's code:
 * `Firebase.remoteConfig` returns the FirebaseRemoteConfig stand-in and `remoteConfigSettings {}`
 * builds its settings, as the real accessors do. The `Firebase` object is the served one
 * (firebase-common).
 */
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    val builder = FirebaseRemoteConfigSettings.Builder()
    builder.init()
    return builder.build()
}
