/*
 * Pairs a main delivery area with optional sub-area names, null when omitted.
 */
package com.evvivan.http.res

data class ResDeliveryArea(
    val mainArea: String,
    val subAreas: List<String>? = null
)
