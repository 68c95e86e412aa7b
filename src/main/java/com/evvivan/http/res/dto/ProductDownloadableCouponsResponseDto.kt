/*
 * Response body wrapping a list of product downloadable coupon entries.
 */
package com.evvivan.http.res.dto

data class ProductDownloadableCouponsResponseDto(val productDownloadableCoupons: List<ProductDownloadableCouponDto>)
