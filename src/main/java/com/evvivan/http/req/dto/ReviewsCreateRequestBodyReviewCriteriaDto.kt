package com.evvivan.http.req.dto

/**
 * 评价标准
 */
data class ReviewsCreateRequestBodyReviewCriteriaDto(
    /**
     * 评价标准 ID
     */
    val id: Int,
    /**
     * 评价标准 类型
     */
    val type: String,
)
