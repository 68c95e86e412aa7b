package data.remote

import category.model.PrimaryCategories

/**
 * The answer of CategoryRepository.fetchCategories: the category tree, or why there is none.
 */
sealed class CategoryResult {
    data class Success(val data: PrimaryCategories) : CategoryResult()

    data class Failure(val error: DataError) : CategoryResult()
}
