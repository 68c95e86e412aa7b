/*
 * Models the product screen as loading, products loaded for a chosen category and image, or an API
 * error.
 */
package app.model

import app.error.ApiError
import app.imagesearch.model.Product

sealed interface ProductState: ScreenState {
    data object Loading : ProductState
    data class Success(
        val imagePath: String,
        val selectedCategoryName: String,
        val products: List<Product>
    ) : ProductState
    data class Error(val error: ApiError) : ProductState
}
