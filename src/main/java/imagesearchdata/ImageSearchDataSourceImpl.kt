/*
 * Implements the catalog data-source interface, imported here as ImageSearchDataSource, by handing
 * each call to the injected CatalogApi. ImageSearchRepositoryImpl calls it and gets the raw
 * Retrofit responses back.
 */
package imagesearchdata

import app.category.CategoryRequestMapper
import app.network.api.CatalogApi
import com.evvivan.network.request.category.CategoryRequest
import com.evvivan.network.response.category.CategoriesTreeFindResponseBodyDto
import com.evvivan.network.response.image_search.ProductsFindByImageResponseBodyDto
import javax.inject.Inject
import retrofit2.Response
import app.network.catalog.CatalogApi as ImageSearchDataSource

/**
 * The image search's two calls on the catalog server: the category tree and the search itself.
 */
class ImageSearchDataSourceImpl @Inject constructor(
    private val api: CatalogApi,
) : ImageSearchDataSource {

    /**
     * CategoryRequestMapper converts the app's CategoryRequest into the form requestCategoriesTree
     * takes before the tree is requested.
     */
    override suspend fun getCategories(request: CategoryRequest): Response<CategoriesTreeFindResponseBodyDto> {
        return api.requestCategoriesTree(CategoryRequestMapper.map(request))
    }

    /**
     * Both arguments go to searchProducts unchanged, in the same order.
     */
    override suspend fun search(url: String, page: Int): Response<ProductsFindByImageResponseBodyDto> {
        return api.searchProducts(url, page)
    }
}
