package com.evvivan.http.res.dto

/**
 * The option of the reviewed product: its name and the chosen value.
 */
data class ProductReviewsFindResponseReviewItemProductOptionDto(
    val name: String,
    val value: String,
)
