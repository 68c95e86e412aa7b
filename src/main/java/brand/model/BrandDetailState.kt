package brand.model

import app.brand2.BrandTag

/**
 * What the brand detail header shows: name, image, like state and count, and the brand's tags.
 */
data class BrandDetailState(
    val brandName: String = "",
    val imageUrl: String = "",
    val isLike: Boolean = false,
    val likeCount: Int = 0,
    val tags: List<BrandTag> = emptyList(),
)
