package app.category

import category.model.EmphasisLevel
import category.model.PrimaryCategories
import category.model.PrimaryCategory
import category.model.SecondaryCategories
import category.model.SecondaryCategory
import com.evvivan.network.response.category.CategoriesTreeFindResponseBodyDto

/**
 * The categories-tree answer as the sub-category bar's model: each top category with its
 * emphasis (its type), default sort and sub categories, in the order the server gives.
 */
object CategoryMapper {
    fun map(body: CategoriesTreeFindResponseBodyDto): PrimaryCategories =
        PrimaryCategories(
            body.categoriesTree.map { tree ->
                PrimaryCategory(
                    id = tree.id,
                    name = tree.name,
                    type = EmphasisLevel.safeValueOf(tree.type),
                    defaultSortType = tree.sortType,
                    secondaryCategories = SecondaryCategories(
                        tree.subCategories.map { SecondaryCategory(it.id, it.name) }
                    )
                )
            }
        )
}
