// Stand-in for the Airbridge SDK (io.airbridge:sdk-android, package co.ab180.airbridge), which no registry here
// serves. Only the members the app calls. Events, the user and the push token are recorded in the local log
// (tag "Airbridge"); nothing is sent, and no deferred deep link ever arrives.
package co.ab180.airbridge

import android.app.Application
import android.util.Log
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.event.model.SemanticAttributes

object Airbridge {
    private const val TAG = "Airbridge"
    private val currentUser = AirbridgeUser()

    @JvmStatic
    fun init(app: Application, config: AirbridgeConfig) {
        Log.d(TAG, "init ${config.appName}")
    }

    @JvmStatic
    fun trackEvent(
        category: String,
        action: String? = null,
        label: String? = null,
        value: Number? = null,
        customAttributes: Map<String, Any?>? = null,
        semanticAttributes: SemanticAttributes? = null,
    ) = trackEvent(Event(category, action, label, value, customAttributes, semanticAttributes))

    @JvmStatic
    fun trackEvent(event: Event) {
        Log.d(TAG, "event $event user ${currentUser.id}")
    }

    @JvmStatic
    fun getCurrentUser(): AirbridgeUser = currentUser

    @JvmStatic
    fun registerPushToken(token: String) {
        Log.d(TAG, "push token $token")
    }
}

class AirbridgeUser internal constructor() {
    var id: String? = null
        private set
    var email: String? = null
        private set

    fun setId(id: String?) {
        this.id = id
    }

    fun setEmail(email: String?) {
        this.email = email
    }
}

/** Called with a deferred deep link; true lets Airbridge open it. */
fun interface OnDeferredDeeplinkReceiveListener {
    fun shouldLaunchReceivedDeferredDeeplink(uri: android.net.Uri): Boolean
}

class AirbridgeConfig private constructor(val appName: String) {
    class Builder(private val appName: String, private val sdkToken: String) {
        fun setTrackAirbridgeLinkOnly(enabled: Boolean) = this
        fun setLocationCollectionEnabled(enabled: Boolean) = this
        fun setOnDeferredDeeplinkReceiveListener(listener: OnDeferredDeeplinkReceiveListener) = this
        fun build() = AirbridgeConfig(appName)
    }
}
