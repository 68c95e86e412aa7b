/*
 * Forwards each CategoryTree it is called with to FilterViewModel.handleCategoryResponse.
 */
package com.evvivan.model.filter

internal class CategoryTreeResponseHandler(private val receiver: FilterViewModel) : (CategoryTree) -> Unit {
    override fun invoke(p1: CategoryTree): Unit = receiver.handleCategoryResponse(p1)
}
