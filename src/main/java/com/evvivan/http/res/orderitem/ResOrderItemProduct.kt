/*
 * Immutable product snapshot with review-point fields, where option is the only nullable field.
 */
package com.evvivan.http.res.orderitem

data class ResOrderItemProduct(
    val id: Int,
    val name: String,
    val status: String,
    val imgUrl: String,
    val maxReviewBenefitPoint: Int,
    val photoReviewCount: Int,
    val photoReviewPointPolicyText: String,
    val option: ResOrderItemProductOption?
)
