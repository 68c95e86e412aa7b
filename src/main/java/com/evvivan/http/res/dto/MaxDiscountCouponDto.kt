/*
 * Pairs a coupon availability record with its applied discount amount.
 */
package com.evvivan.http.res.dto

data class MaxDiscountCouponDto(
    val appliedDiscountAmount: Int,
    val coupon: CouponAvailabilityDto,
)
