/*
 * Serves both the category tree and the image search through one data source. Each public method
 * passes a call lambda and a ResponseMappers function to request, which runs the call and wraps
 * the outcome in ApiResult.
 */
package imagesearchdata

import app.category.ApiResult
import app.category.CategoryRepository
import app.error.ApiError
import app.network.catalog.ResponseMappers
import com.evvivan.network.request.category.CategoryRequest
import java.util.concurrent.CancellationException
import javax.inject.Inject
import product.PrimaryCategory
import product.ProductsByImageSearch
import retrofit2.Response
import app.network.catalog.CatalogApi as ImageSearchDataSource

/**
 * Maps the data source's responses to ApiResult: a successful body is mapped, an error status or
 * an empty body becomes HttpError, and a thrown exception a ThrowableError.
 */
class ImageSearchRepositoryImpl @Inject constructor(
    private val dataSource: ImageSearchDataSource,
) : CategoryRepository, ImageSearchRepository {

    override suspend fun getCategories(): ApiResult<List<PrimaryCategory>> {
        // A default CategoryRequest is sent, so this method takes no parameters.
        return request({ dataSource.getCategories(CategoryRequest()) }, ResponseMappers::toCategoryItems)
    }

    override suspend fun searchProducts(imageUrl: String, categoryId: Int): ApiResult<List<ProductsByImageSearch>> {
        return request({ dataSource.search(imageUrl, categoryId) }, ResponseMappers::toProductItems)
    }

    /**
     * A null response counts as a failure with code 0. A 200 response with a null body becomes
     * HttpError(200). An exception thrown by map is caught as well and becomes NetworkError.
     */
    private suspend fun <T, R> request(call: suspend () -> Response<T>?, map: (T) -> R): ApiResult<R> {
        return try {
            val response = call()
            val body = response?.body()
            if (response != null && response.isSuccessful && body != null) {
                ApiResult.Success(map(body))
            } else {
                ApiResult.Failure(ApiError.HttpError(response?.code() ?: 0))
            }
        } catch (e: CancellationException) {
            ApiResult.Failure(ApiError.ThrowableError.CancelledError(e))
        } catch (e: Exception) {
            ApiResult.Failure(ApiError.ThrowableError.NetworkError(e))
        }
    }
}
