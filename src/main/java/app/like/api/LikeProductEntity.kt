/*
 * Holds a product's id, liked state and like count.
 */
package app.like.api

data class LikeProductEntity(
    val id: Int,
    val isLike: Boolean,
    val count: Int,
)
