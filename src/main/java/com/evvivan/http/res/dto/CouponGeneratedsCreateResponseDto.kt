/*
 * One created coupon: numeric id, string date range and coupon details.
 */
package com.evvivan.http.res.dto

data class CouponGeneratedsCreateResponseDto(
    val id: Int,
    val startDate: String,
    val endDate: String,
    val coupon: LogInCouponDto,
)
