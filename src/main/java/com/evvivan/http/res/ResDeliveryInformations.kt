/*
 * Wraps a non-null list of delivery information entries in one object.
 */
package com.evvivan.http.res

data class ResDeliveryInformations(
    val deliveryInformations: List<ResDeliveryInformation>
)
