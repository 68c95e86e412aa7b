/*
 * Groups criterion items under one criterion type and its display label, as immutable data with
 * value equality.
 */
package com.evvivan.http.res.dto

data class ReviewCriteriaByGroupDto(
    val type: String,
    val typeLabel: String,
    val criteria: List<ReviewCriteriaByGroupCriterionDto>,
)
