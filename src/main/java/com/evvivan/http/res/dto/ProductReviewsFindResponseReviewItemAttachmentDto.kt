/*
 * Pairs a review attachment's numeric id with its URL string.
 */
package com.evvivan.http.res.dto

data class ProductReviewsFindResponseReviewItemAttachmentDto(
    val id: Int,
    val url: String,
)
