package com.evvivan.http.req.dto

/**
 * 评论
 */
data class ReviewsCreateRequestBodyDto(

    /**
     * 评级
     */
    val rate: Int,
    /**
     * 内容
     */
    val content: String,
    /**
     * Img Urls
     */
    val imgUrls: List<String>? = null,
    /**
     * OrderItem Id
     */
    val orderItemId: String,
    /**
     * review criteria list
     */
    val reviewCriteria: List<ReviewsCreateRequestBodyReviewCriteriaDto>? = null,
)
