/*
 * Holds one created review, with its ids, rate, content, and dates kept as strings. It also nests
 * its attachments, criteria, and writer, each in its own class, with orderItemId typed as a
 * String.
 */
package com.evvivan.http.res.dto

data class ReviewsCreateResponseReviewItemDto(
    val id: Int,
    val productId: Int,
    val rate: Int,
    val content: String,
    val createDate: String,
    val updateDate: String,
    val orderItemId: String,
    val reviewAttachments: List<ReviewsCreateResponseReviewItemReviewAttachmentDto>,
    val reviewCriteria: List<ReviewsCreateResponseReviewItemReviewCriteriaDto>,
    val writer: ReviewsCreateResponseReviewItemWriterDto,
)
