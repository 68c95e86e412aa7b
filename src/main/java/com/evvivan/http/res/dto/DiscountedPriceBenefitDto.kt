/*
 * Reports a lowest price and its discount rate; the other three fields default to null.
 */
package com.evvivan.http.res.dto

data class DiscountedPriceBenefitDto(
    val lowestPrice: Int,
    val lowestPriceDiscountRate: Int,
    val maxDiscountCoupon: MaxDiscountCouponDto? = null,
    val productDiscount: ProductDiscountDto? = null,
    val usablePoint: Int? = null,
)
