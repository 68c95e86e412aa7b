package com.evvivan.http.req.dto

/**
 * 创建 获得优惠券 with ID body
 */
data class CouponGeneratedsCreateByIdRequestBodyDto(
    /**
     * 优惠券 id
     */
    val couponId: Int,
)
