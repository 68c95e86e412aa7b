/*
 * Closed set of screen events: dismiss, delete of an address by id, and toast text.
 */
package com.evvivan.view.activity.order.deliveryaddressinfo

sealed class DeliveryAddressInfoEvent {
    object Dismiss : DeliveryAddressInfoEvent()
    data class Delete(
        val id: Int
    ) : DeliveryAddressInfoEvent()

    data class showToast(val text: String) :
        DeliveryAddressInfoEvent()
}
