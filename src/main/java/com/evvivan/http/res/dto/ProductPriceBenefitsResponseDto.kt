/*
 * Pairs an optional discounted-price benefit, null by default, with a required earnable point
 * amount.
 */
package com.evvivan.http.res.dto

data class ProductPriceBenefitsResponseDto(
    val discountedPriceBenefit: DiscountedPriceBenefitDto? = null,
    val earnablePoint: Int
)
