// Stand-in for the Braze SDK's NotificationSubscriptionType (com.braze:android-sdk-ui).
package com.braze.enums

enum class NotificationSubscriptionType {
    OPTED_IN,
    UNSUBSCRIBED,
}
