// Stand-in for the Kotlin entry point of Firebase Analytics (com.google.firebase:firebase-analytics):
// `Firebase.analytics`. See FirebaseAnalytics.kt; records locally, sends nothing.
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.get()
