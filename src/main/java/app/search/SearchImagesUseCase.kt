package app.search

import app.category.ApiResult
import imagesearchdata.ImageSearchRepository
import javax.inject.Inject
import product.ProductsByImageSearch

class SearchImagesUseCase @Inject constructor(private val repository: ImageSearchRepository) {
    /**
     * Searches with the uploaded image's URL in the chosen category; the result is returned as is.
     */
    suspend operator fun invoke(imageUrl: String, categoryId: Int): ApiResult<List<ProductsByImageSearch>> {
        return repository.searchProducts(imageUrl, categoryId)
    }
}
