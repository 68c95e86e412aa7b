/*
 * Like ProductSource, but a brand is identified by name; the other three sources map to the same
 * labels ProductSource produces.
 */
package analytics.params

sealed class ProductSourceByName {

    object RecommendSourceByName : ProductSourceByName()

    object LikeProductSourceByName : ProductSourceByName()

    data class Brand(val name: String) : ProductSourceByName()

    object CartSourceByName : ProductSourceByName()

    val lowerCaseName: String
        get() = when (this) {
            LikeProductSourceByName -> "like_product"
            is Brand -> "brand=$name"
            CartSourceByName -> "cart"
            RecommendSourceByName -> "product_detail_recommend"
        }
}
