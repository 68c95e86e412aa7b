/*
 * Converts a category request with CategoryRequestMapper and sends it to the catalog API. It
 * returns the raw Retrofit response, so callers check the status and body themselves.
 */
package app.category

import app.network.api.CatalogApi
import com.evvivan.network.request.category.CategoryRequest
import com.evvivan.network.response.category.CategoriesTreeFindResponseBodyDto
import javax.inject.Inject
import retrofit2.Response

class CategoryRemoteDatasourceImpl @Inject constructor(
    private val api: CatalogApi
) : CategoryRemoteDatasource {

    override suspend fun getCategories(request: CategoryRequest): Response<CategoriesTreeFindResponseBodyDto> {
        return api.requestCategoriesTree(CategoryRequestMapper.map(request))
    }
}
