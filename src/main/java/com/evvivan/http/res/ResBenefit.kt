/*
 * Immutable record pairing a benefit type and detail text with integer points.
 */
package com.evvivan.http.res

data class ResBenefit(
    val type: String,
    val detail: String,
    val point: Int
)
