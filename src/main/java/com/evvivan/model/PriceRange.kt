/*
 * Mutable low and high integer bounds, compared by value as a data class.
 */
package com.evvivan.model

data class PriceRange(
        var low: Int,
        var high: Int
)
