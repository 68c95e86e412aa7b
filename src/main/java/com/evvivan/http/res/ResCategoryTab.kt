/*
 * Wraps the list of ResCategoryTree entries that make up a category tab.
 */
package com.evvivan.http.res

data class ResCategoryTab(
    val categoriesTree: List<ResCategoryTree>
)
