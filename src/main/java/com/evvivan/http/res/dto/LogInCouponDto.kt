/*
 * Immutable coupon record: dayPlus, date and maxDiscountAmount default to null when omitted, and
 * every other field must be supplied.
 */
package com.evvivan.http.res.dto

data class LogInCouponDto(
    val id: Int,
    val name: String,
    val periodType: String,
    val discountType: String,
    val discountAmount: Int,
    val description: String,
    val dayPlus: Int? = null,
    val date: CouponFixedDateDto? = null,
    val maxDiscountAmount: Int? = null,
    val availableCount: Int,
    val canDownload: Boolean,
)
