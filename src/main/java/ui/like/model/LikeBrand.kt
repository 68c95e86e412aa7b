/*
 * Records a brand's like state and like count as a LikeItem. Equality requires another LikeBrand
 * with the same id, isLike and count, so a LikeProduct with the same values never matches.
 */
package ui.like.model

data class LikeBrand(
    val id: Int,
    val isLike: Boolean,
    val count: Int,
) : LikeItem() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikeBrand) return false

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
        return "LikeBrand(id=$id, isLike=$isLike, count=$count)"
    }
}
