// Stand-in for the ktx entry point of Firebase Analytics (com.google.firebase:firebase-analytics-ktx):
// `Firebase.analytics` on com.google.firebase.ktx.Firebase. See ../FirebaseAnalytics.kt; records locally, sends nothing.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.get()
