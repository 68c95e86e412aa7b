/*
 * Identifies a review's writer by account and email, both non-null strings.
 */
package com.evvivan.http.res.dto

data class ProductReviewsFindResponseReviewItemWriterDto(
    val account:String,
    val email:String,
)
