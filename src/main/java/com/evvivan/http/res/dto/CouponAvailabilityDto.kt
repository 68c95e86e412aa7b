/*
 * Describes one coupon's period and discount terms; the last four fields are nullable and default
 * to null when omitted at construction.
 */
package com.evvivan.http.res.dto

data class CouponAvailabilityDto(
    val id: Int,
    val name: String,
    val periodType:String,
    val discountType:String,
    val discountAmount:Int,
    val description:String,
    val dayPlus:Int?=null,
    val date: CouponFixedDateDto? = null,
    val maxDiscountAmount:Int?=null,
    val availableCount: Int? = null,
)
