/*
 * Carries a brand's like count as one total value.
 */
package app.brand2

data class BrandLike(
    val totalCount: Int
)
