// Stand-in for the ktx entry points of Firebase Remote Config (com.google.firebase:firebase-config-ktx):
// `Firebase.remoteConfig` on com.google.firebase.ktx.Firebase and `remoteConfigSettings {}`.
// See ../FirebaseRemoteConfig.kt: the console's values from remote-config.json over the defaults.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
