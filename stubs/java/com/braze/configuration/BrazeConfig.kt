// Stand-in for the Braze SDK's BrazeConfig (com.braze:android-sdk-ui): the settings the app gives
// Braze.configure. The stand-in Braze (../Braze.kt) sends nothing, so none of them changes what it does.
package com.braze.configuration

class BrazeConfig private constructor() {

    class Builder {
        fun setPushHtmlRenderingEnabled(enabled: Boolean) = this
        fun setIsFirebaseCloudMessagingRegistrationEnabled(enabled: Boolean) = this
        fun setFirebaseCloudMessagingSenderIdKey(senderId: String) = this
        fun setLargeNotificationIcon(iconName: String) = this
        fun setSmallNotificationIcon(iconName: String) = this
        fun setHandlePushDeepLinksAutomatically(enabled: Boolean) = this
        fun setTriggerActionMinimumTimeIntervalSeconds(seconds: Int) = this
        fun setApiKey(apiKey: String) = this
        fun setCustomEndpoint(endpoint: String) = this
        fun build() = BrazeConfig()
    }
}
