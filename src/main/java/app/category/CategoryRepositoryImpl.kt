/*
 * Fetches the category tree through the remote datasource and turns the Retrofit response into a
 * CategoryResult: a mapped success, or a failure typed by an empty body, an unsuccessful status or
 * a thrown exception.
 */
package app.category

import timber.log.Timber
import com.evvivan.network.request.category.CategoryRequest
import data.remote.CategoryRepository
import data.remote.CategoryResult
import data.remote.DataError
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CategoryRepositoryImpl @Inject constructor(
    private val remoteDatasource: CategoryRemoteDatasource
) : CategoryRepository {
    override suspend fun fetchCategories(): CategoryResult {
        try {
            // A default CategoryRequest is always sent, since the method takes no parameters.
            val request = CategoryRequest()
            val response = remoteDatasource.getCategories(request)
            return if (response.isSuccessful) {
                // A successful status with a null body still becomes EMPTY_RESPONSE, not Success.
                response.body()?.let {
                    CategoryResult.Success(
                        CategoryMapper.map(it)
                    )
                } ?: CategoryResult.Failure(
                    DataError.DataErrorType.EMPTY_RESPONSE
                )
            } else {
                // Any non-2xx status maps to UNKNOWN_ERROR, and the status code is not kept.
                CategoryResult.Failure(
                    DataError.DataErrorType.UNKNOWN_ERROR
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being caught below as
            // a NETWORK_ERROR.
            throw e
        } catch (e: Exception) {
            // Any other exception from requesting or mapping lands here and is reported as
            // NETWORK_ERROR.
            Timber.e("fetchCategories() called with: e = $e")
            return CategoryResult.Failure(
                DataError.DataErrorType.NETWORK_ERROR
            )
        }
    }
}
