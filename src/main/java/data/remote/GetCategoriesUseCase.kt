package data.remote

import javax.inject.Inject

/**
 * Fetches the category tree for the sub-category bar (SubCategoryViewModel).
 */
class GetCategoriesUseCase @Inject constructor(
    private val repository: CategoryRepository
) {
    /** CategoryRepository is declared in Java with its continuation; Kotlin calls it as a suspend function. */
    suspend operator fun invoke(): CategoryResult = repository.fetchCategories()!!
}
