/*
 * Holds a coupon's id, unique id and display name, nothing more.
 */
package com.evvivan.model

data class SimpleCouponInfo(
    val id: Int,
    val uniqueId: Int,
    val name: String
)
