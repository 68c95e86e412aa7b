/*
 * Builds the category tab view model factory from a category service. The service is wrapped by
 * CategoryTreeRepository and the result is handed to the factory once, when the container is
 * constructed.
 */
package app.container

import app.network.service.CategoryService
import app.network.service.CategoryTreeRepository
import com.evvivan.view.fragment.category.CategoryTabViewModelFactory

class CategoryTabFactories(
    categoryRepository: CategoryService
) {

    private val categoryUseCase =
        CategoryTreeRepository.create(
            categoryRepository
        )
    private val categoryTabFactory = CategoryTabViewModelFactory(
        categoryUseCase
    )

    /**
     * Returns the same factory instance on every read.
     */
    val categoryFactory: CategoryTabViewModelFactory get() = categoryTabFactory

    companion object {
        fun create(categoryRepository: CategoryService): CategoryTabFactories {
            return CategoryTabFactories(
                categoryRepository
            )
        }
    }
}
