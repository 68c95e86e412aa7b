// Stand-in for the Braze Android SDK (com.braze:android-sdk-ui), which no registry here serves.
// Only the members the app calls. Custom events, purchases, the user id, the push token and user attributes
// are recorded in the local log (tag "Braze"); nothing is sent anywhere.
package com.braze

import android.content.Context
import android.util.Log
import com.braze.configuration.BrazeConfig
import com.braze.enums.NotificationSubscriptionType
import com.braze.images.IBrazeImageLoader
import com.braze.models.outgoing.BrazeProperties
import java.math.BigDecimal

class Braze private constructor() {

    var imageLoader: IBrazeImageLoader? = null

    var currentUser: BrazeUser? = BrazeUser(null)
        private set

    fun logCustomEvent(eventName: String, properties: BrazeProperties? = null) {
        Log.d(TAG, "event $eventName ${properties?.json ?: ""}")
    }

    fun logPurchase(productId: String, currencyCode: String, price: BigDecimal, quantity: Int, properties: BrazeProperties?) {
        Log.d(TAG, "purchase $productId $quantity x $price $currencyCode ${properties?.json ?: ""}")
    }

    fun changeUser(userId: String) {
        currentUser = BrazeUser(userId)
        Log.d(TAG, "user $userId")
    }

    /** Nothing is queued for upload, so there is nothing to flush. */
    fun requestImmediateDataFlush() {
    }

    fun setRegisteredPushToken(token: String) {
        Log.d(TAG, "push token $token")
    }

    companion object {
        private const val TAG = "Braze"
        private val instance = Braze()

        @JvmStatic
        fun configure(context: Context, config: BrazeConfig?): Boolean = true

        @JvmStatic
        fun getInstance(context: Context): Braze = instance
    }
}

/** The user whose attributes Braze records; the id is null until changeUser names one. */
class BrazeUser internal constructor(private val userId: String?) {
    private fun record(what: String) = Log.d("Braze", "user ${userId ?: "(anonymous)"} $what")

    fun setCustomUserAttribute(key: String, value: String): Boolean = true.also { record("$key=$value") }

    fun setCustomUserAttribute(key: String, value: Boolean): Boolean = true.also { record("$key=$value") }

    fun unsetCustomUserAttribute(key: String): Boolean = true.also { record("unset $key") }

    fun setCustomAttributeArray(key: String, values: Array<String>): Boolean =
        true.also { record("$key=${values.joinToString(",", "[", "]")}") }

    fun addToCustomAttributeArray(key: String, value: String): Boolean = true.also { record("$key += $value") }

    fun removeFromCustomAttributeArray(key: String, value: String): Boolean = true.also { record("$key -= $value") }

    fun setFirstName(firstName: String?): Boolean = true.also { record("first name $firstName") }

    fun setEmail(email: String?): Boolean = true.also { record("email $email") }

    fun addAlias(alias: String, label: String): Boolean = true.also { record("alias $label:$alias") }

    fun setPushNotificationSubscriptionType(type: NotificationSubscriptionType): Boolean =
        true.also { record("push subscription $type") }

    fun setEmailNotificationSubscriptionType(type: NotificationSubscriptionType): Boolean =
        true.also { record("email subscription $type") }
}
