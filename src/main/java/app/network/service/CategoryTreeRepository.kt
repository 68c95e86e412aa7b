/*
 * Loads the category tree from CategoryService in a v1 and a v2 shape and turns each API response
 * into either a value or a thrown NetworkEventException. Each fetch passes the response to
 * ApiResponseDistributor with a block whose receiver is a ResponseHandler. A distribute helper
 * then registers a success callback that fills a local result, and a client-error callback that
 * maps the ApiError to a NetworkEvent.
 */
package app.network.service

import api.ApiResponseDistributor
import api.ResponseHandler
import com.evvivan.domain.NetworkEventException
import com.evvivan.http.req.ReqCategory
import com.evvivan.http.res.ApiError
import com.evvivan.http.res.ResCategoryTab
import com.evvivan.http.res.ResCategoryTree
import com.evvivan.model.NetworkEvent
import com.evvivan.model.filter.CategoryTree

internal class CategoryTreeRepository(
  private val categoryRepository: CategoryService
) : CategoryDataService {

  internal companion object {
    fun create(repo: CategoryService): CategoryDataService = CategoryTreeRepository(repo)
  }

  override suspend fun fetchCategory(): CategoryTree {
    // Only the success path assigns ret. Without any assignment the call throws
    // NetworkEventException with NetworkEvent.Error.
    var ret: CategoryTree? = null
    ApiResponseDistributor().distributeApi(categoryRepository.fetchCategory()) {
      // ret is read as soon as distributeApi returns, so only a callback that runs before that
      // return can supply the result.
      distributeTree(this) { ret = it }
    }
    return ret ?: throw NetworkEventException(NetworkEvent.Error)
  }

  override suspend fun fetchCategoryV2(): List<ResCategoryTree> {
    // The request is built with its default constructor values.
    val category = ReqCategory()
    var ret: List<ResCategoryTree>? = null
    ApiResponseDistributor().distributeApi(categoryRepository.fetchCategoryV2(category)) {
      distributeTabs(this) { ret = it }
    }
    return ret ?: throw NetworkEventException(NetworkEvent.Error)
  }

  /**
   * v1
   */
  private fun distributeTree(
    apiResDistributor: ResponseHandler<CategoryTree>,
    onResult: (CategoryTree) -> Unit
  ) = apiResDistributor.run {
    // A success with a null body throws NetworkEvent.Error at once instead of leaving ret unset.
    onSuccess { _, tree -> storeTree(tree) { onResult(it) } }
    onClientError { apiError -> throwTreeError(apiError) }
  }

  private fun storeTree(tree: CategoryTree?, onResult: (CategoryTree) -> (Unit)) = if (tree == null) {
    throw NetworkEventException(NetworkEvent.Error)
  } else onResult(tree)

  /**
   * Status 400 carries the whole error list, and any other status uses only the first error's code
   * and message. With an empty list nothing is thrown and null is returned, so the fetch ends in
   * NetworkEvent.Error.
   */
  private fun throwTreeError(apiError: ApiError): Nothing? = when (apiError.status) {
    400 -> throw NetworkEventException(NetworkEvent.Status400Errors(apiError.errors))
    else -> apiError.errors.firstOrNull()?.let {
      throw NetworkEventException(NetworkEvent.StatusNewError(it.code, it.message))
    }
  }

  /**
   * V2
   */
  private fun distributeTabs(
    apiResDistributor: ResponseHandler<ResCategoryTab>,
    onResult: (List<ResCategoryTree>) -> Unit
  ) = apiResDistributor.run {
    onSuccess { _, tab -> storeTabs(tab) { onResult(it) } }
    onClientError { apiError -> throwTabError(apiError) }
  }

  private fun throwTabError(apiError: ApiError): Nothing? = when (apiError.status) {
    400 -> throw NetworkEventException(NetworkEvent.Status400Errors(apiError.errors))
    else -> apiError.errors.firstOrNull()?.let {
      throw NetworkEventException(NetworkEvent.StatusNewError(it.code, it.message))
    }
  }

  /**
   * Only the tab's categoriesTree list reaches fetchCategoryV2.
   */
  private fun storeTabs(tab: ResCategoryTab?, onResult: (List<ResCategoryTree>) -> (Unit)) = if (tab == null) {
    throw NetworkEventException(NetworkEvent.Error)
  } else onResult(tab.categoriesTree)
}
