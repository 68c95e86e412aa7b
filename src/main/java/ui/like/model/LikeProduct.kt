/*
 * Records a product's like state and like count as a LikeItem, mirroring LikeBrand. The is-check
 * makes equality type-specific, and hashCode combines id, isLike and count with a 31 multiplier.
 */
package ui.like.model

data class LikeProduct(
    val id: Int,
    val isLike: Boolean,
    val count: Int,
) : LikeItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikeProduct) return false

        if (id != other.id) return false
        if (isLike != other.isLike) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isLike.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }

    override fun toString(): String {
        return "LikeProduct(id=$id, isLike=$isLike, count=$count)"
    }
}
