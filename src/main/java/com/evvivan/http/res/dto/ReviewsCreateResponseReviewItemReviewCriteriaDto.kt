/*
 * Describes one criterion set on a created review, pairing type and criterion values with their
 * labels.
 */
package com.evvivan.http.res.dto

data class ReviewsCreateResponseReviewItemReviewCriteriaDto(
    val id: Int,
    val type: String,
    val typeLabel: String,
    val criterion: String,
    val criterionLabel: String,
)
