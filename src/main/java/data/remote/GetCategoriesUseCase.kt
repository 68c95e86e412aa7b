package data.remote

import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Fetches the category tree for the sub-category bar (SubCategoryViewModel).
 */
class GetCategoriesUseCase @Inject constructor(
    private val repository: CategoryRepository
) {
    /** CategoryRepository is declared in Java with its continuation, so it is called in that form. */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): CategoryResult =
        suspendCoroutineUninterceptedOrReturn { continuation -> repository.fetchCategories(continuation) }
}
