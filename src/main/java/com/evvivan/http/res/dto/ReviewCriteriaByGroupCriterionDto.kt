/*
 * Carries one review criterion with its numeric id, criterion value and label, all required.
 */
package com.evvivan.http.res.dto

data class ReviewCriteriaByGroupCriterionDto (
    val id:Int,
    val criterion:String,
    val criterionLabel: String,
)
