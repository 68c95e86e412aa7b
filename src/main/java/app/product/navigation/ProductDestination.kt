/*
 * Product navigation targets: a detail screen by product id, the product list and search.
 */
package app.product.navigation

sealed interface ProductDestination {

  data class ShowProductDetail(val productId: Int) : ProductDestination

  object ProductListDestination : ProductDestination

  object ProductSearchDestination : ProductDestination

}
