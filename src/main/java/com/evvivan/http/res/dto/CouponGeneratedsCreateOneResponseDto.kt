/*
 * Wraps a single created coupon record returned in one response.
 */
package com.evvivan.http.res.dto

data class CouponGeneratedsCreateOneResponseDto(
    val couponGenerated: CouponGeneratedsCreateResponseDto,
)
