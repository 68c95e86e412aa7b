// Stand-in for the Kotlin entry points of Firebase Remote Config (com.google.firebase:firebase-config):
// `Firebase.remoteConfig` and `remoteConfigSettings {}`. See FirebaseRemoteConfig.kt: the console's values from
// remote-config.json over the defaults.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
