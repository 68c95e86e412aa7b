package imagesearchdata

import app.category.ApiResult
import product.ProductsByImageSearch

/**
 * Products that look like an uploaded photo, within one primary category.
 */
interface ImageSearchRepository {
    suspend fun searchProducts(imageUrl: String, categoryId: Int): ApiResult<List<ProductsByImageSearch>>
}
