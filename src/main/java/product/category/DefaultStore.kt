package product.category

import api.ApiHeaders
import api.ApiRequests
import app.network.service.CategoryService
import com.evvivan.http.req.ReqCategory
import com.evvivan.http.res.ResCategoryTab
import com.evvivan.model.filter.CategoryTree
import retrofit2.Response

/**
 * The category tree for the category tab: the old API's tree and the newer categories-tree.
 */
class DefaultStore : CategoryService {

    override suspend fun fetchCategory(): Response<CategoryTree> =
        ApiRequests.service.categoryTreeC(ApiRequests.defaultHeaders())

    override suspend fun fetchCategoryV2(reqCategory: ReqCategory): Response<ResCategoryTab> =
        ApiRequests.newService.requestCategoriesTreeV2(
            ApiHeaders.makeHeader("/api/categories-tree"),
            reqCategory.toMap()
        )
}
