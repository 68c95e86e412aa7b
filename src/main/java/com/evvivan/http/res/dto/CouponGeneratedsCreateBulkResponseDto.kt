/*
 * Wraps a list of created coupon records returned in one response.
 */
package com.evvivan.http.res.dto

data class CouponGeneratedsCreateBulkResponseDto(
    val couponGenerateds: List<CouponGeneratedsCreateResponseDto>,
)
