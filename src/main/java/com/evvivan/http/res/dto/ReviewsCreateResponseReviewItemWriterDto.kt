/*
 * Data class holding a writer's id, account and email, all required and non-null.
 */
package com.evvivan.http.res.dto

data class ReviewsCreateResponseReviewItemWriterDto constructor(
    val id: Int,

    val account: String,

    val email: String
)
