/*
 * Exposes the category fetch as a callable use case, returning the repository's ApiResult of
 * primary categories unchanged.
 */
package app.domain

import app.category.ApiResult
import app.category.CategoryRepository
import product.PrimaryCategory

import javax.inject.Inject

class CategoriesUseCase @Inject constructor(private val repository: CategoryRepository) {
    suspend operator fun invoke(): ApiResult<List<PrimaryCategory>> {
        return repository.getCategories()
    }
}
