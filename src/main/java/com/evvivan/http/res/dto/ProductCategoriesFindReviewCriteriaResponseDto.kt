/*
 * Response body wrapping a list of review criteria grouped into entries.
 */
package com.evvivan.http.res.dto

data class ProductCategoriesFindReviewCriteriaResponseDto(val reviewCriteria: List<ReviewCriteriaByGroupDto>)
