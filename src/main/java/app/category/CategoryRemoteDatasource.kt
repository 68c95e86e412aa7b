/*
 * Fetches the category tree as a raw Retrofit response, leaving status and body checks to whoever
 * calls it.
 */
package app.category

import com.evvivan.network.request.category.CategoryRequest
import com.evvivan.network.response.category.CategoriesTreeFindResponseBodyDto
import retrofit2.Response

/**
 * The category tree from the server.
 */
interface CategoryRemoteDatasource {
    suspend fun getCategories(request: CategoryRequest): Response<CategoriesTreeFindResponseBodyDto>
}
