/*
 * Bundles the detail image, related tag and same-brand states for one detail tab.
 */
package product.detail

data class ProductDetailTabInfoData(
    val detailImage: DetailImageUiState,
    val tag: RelatedTagUiState,
    val sameBrand: BrandProductData
)
