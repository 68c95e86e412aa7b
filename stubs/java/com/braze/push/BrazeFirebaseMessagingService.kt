// Stand-in for the Braze SDK's BrazeFirebaseMessagingService (com.braze:android-sdk-ui). A Braze push carries
// the key "_ab" in its data; such a message is claimed (recorded in the local log, no notification shown),
// any other is left to the app.
package com.braze.push

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.RemoteMessage

class BrazeFirebaseMessagingService {
    companion object {
        @JvmStatic
        fun handleBrazeRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
            if (!remoteMessage.data.containsKey("_ab")) return false
            Log.d("Braze", "push ${remoteMessage.data}")
            return true
        }
    }
}
