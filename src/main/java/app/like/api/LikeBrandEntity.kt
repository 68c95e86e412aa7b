/*
 * Holds a brand's liked state and like count after a toggle.
 */
package app.like.api

data class LikeBrandEntity(
    val id: Int,
    val isLike: Boolean,
    val count: Int, // totalCount
)
