/*
 * Holds one page of liked brands, each with its products and images; cursor and isLastPage carry
 * the paging state.
 */
package app.entity

data class LikeBrandsEntity(
    val likeBrands: List<LikeBrand>,
    val cursor: Int? = null,
    val isLastPage: Boolean
) {
    data class BrandProduct(
        val id: Int,
        val productImage: ProductImage
    )

    /**
     * mainImgUrl is the only nullable field of a brand, so callers must handle its absence.
     */
    data class LikeBrand(
        val id: Int,
        val name: String,
        val engName: String,
        val mainImgUrl: String?,
        val newProductCount: Int,
        val products: List<BrandProduct>
    )

    data class ProductImage(
        val id: Int,
        val width: Int,
        val height: Int,
        val url: String,
    )
}
