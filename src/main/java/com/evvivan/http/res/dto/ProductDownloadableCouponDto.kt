/*
 * Links a downloadable coupon to an integer applied discount amount.
 */
package com.evvivan.http.res.dto

data class ProductDownloadableCouponDto(val appliedDiscountAmount: Int, val coupon: DownloadableCouponDto)
