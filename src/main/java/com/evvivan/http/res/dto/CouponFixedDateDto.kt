/*
 * Holds a coupon's start and end dates as unparsed strings.
 */
package com.evvivan.http.res.dto

data class CouponFixedDateDto(
    val startDate: String,
    val endDate: String,
)
