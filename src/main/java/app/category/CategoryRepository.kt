package app.category

import product.PrimaryCategory

/**
 * The primary categories a photo can be searched in.
 */
interface CategoryRepository {
    suspend fun getCategories(): ApiResult<List<PrimaryCategory>>
}
