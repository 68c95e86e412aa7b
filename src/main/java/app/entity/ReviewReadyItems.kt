/*
 * Bundles review-ready items with their total count and total review benefit points.
 */
package app.entity

data class ReviewReadyItems(
    val totalCount: Int,
    val totalReviewBenefitPoint: Int,
    val items: List<ReviewReadyItem>
)
