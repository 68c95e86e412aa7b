/*
 * Describes one file attached to a created review, with its id, dates, path, and url.
 */
package com.evvivan.http.res.dto

data class ReviewsCreateResponseReviewItemReviewAttachmentDto(
    val id: Int,
    val createDate: String,
    val updateDate: String,
    val path: String,
    val url: String,
)
