/*
 * Models where a product was reached from and maps each source to a fixed label; only Brand
 * carries data, its numeric id.
 */
package analytics.params

sealed class ProductSource {

    object RecommendSource : ProductSource()

    object LikeProductSource : ProductSource()

    data class Brand(val id: Int) : ProductSource()

    object CartSource : ProductSource()

    val lowerCaseName: String
        get() = when (this) {
            LikeProductSource -> "like_product"
            is Brand -> "brand=$id"
            CartSource -> "cart"
            RecommendSource -> "product_detail_recommend"
        }
}
