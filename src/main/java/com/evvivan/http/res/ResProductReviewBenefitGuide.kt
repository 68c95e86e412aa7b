/*
 * Response wrapping a product's review point benefits as ResBenefit entries.
 */
package com.evvivan.http.res

data class ResProductReviewBenefitGuide(
    val pointBenefits: List<ResBenefit>
)
