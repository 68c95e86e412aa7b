/*
 * Immutable holder for one coupon's id, name, period type, discount type and amount, and
 * description, plus optional extras.
 */
package com.evvivan.http.res.dto

/**
 * The last six properties are nullable and default to null, so callers may leave them out.
 */
data class DownloadableCouponDto(
    val id: Int,
    val name: String,
    val periodType: String,
    val discountType: String,
    val discountAmount: Int,
    val description: String,
    val dayPlus: Int? = null,
    val date: CouponFixedDateDto? = null,
    val maxDiscountAmount: Int? = null,
    val availableCount: Int? = null,
    val canDownload: Boolean? = null,
    val latestAvailableCouponGenerated: AvailableCouponGeneratedDto? = null,
)
