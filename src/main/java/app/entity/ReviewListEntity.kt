/*
 * Immutable value types that pair a header of review counts with a list of review items; each item
 * holds its own criterion title and contents pairs, and equality compares every field.
 */
package app.entity

import java.util.Date

data class ReviewListEntity(
    val header: Header,
    val reviews: Reviews
) {
    data class Header(
        val totalCount: Int,
        val photoReviewCount: Int,
        val photoReviewBenefit: Int
    )

    data class Reviews(
        val totalCount: Int,
        val items: List<Item>
    )

    /**
     * option is the only nullable field, so every other value must be supplied to build an item.
     */
    data class Item(
        val id: Int,
        val account: String,
        val isMine: Boolean,
        val createDate: Date,
        val rate: Int,
        val option: String?,
        val criteria: List<Criterion>,
        val contents: String,
        val imgUrls: List<String>,
        val isLike: Boolean,
        val likeCount: Int
    )

    data class Criterion(
        val title: String,
        val contents: String
    )
}
