/*
 * Wraps a list of CategoryTreeDto entries, each carrying its own attachments and subcategories.
 */
package com.evvivan.network.response.category

data class CategoriesTreeFindResponseBodyDto(
    val categoriesTree: List<CategoryTreeDto>
)
