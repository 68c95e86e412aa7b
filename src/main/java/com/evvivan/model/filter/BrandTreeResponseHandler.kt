/*
 * Forwards each FilterBrandTree it is called with to FilterViewModel.handleBrandFirstResponse.
 */
package com.evvivan.model.filter

internal class BrandTreeResponseHandler(private val receiver: FilterViewModel) : (FilterBrandTree) -> Unit {
    override fun invoke(p1: FilterBrandTree): Unit = receiver.handleBrandFirstResponse(p1)
}
