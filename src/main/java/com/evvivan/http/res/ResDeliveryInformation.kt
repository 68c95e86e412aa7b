/*
 * Describes one delivery option by type, with nullable time limit, periods and areas.
 */
package com.evvivan.http.res

data class ResDeliveryInformation(
    val type: String,
    val deliveryTimeLimit: String?,
    val deliveryPeriod: Int?,
    val transitPeriod: Int?,
    val madePeriod: Int?,
    val deliveryAreas: List<ResDeliveryArea>?
)
