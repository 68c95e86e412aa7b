/*
 * Hands every Throwable it receives on to FilterViewModel.handleError.
 */
package com.evvivan.model.filter

internal class FilterViewModelGetCategory4(private val receiver: FilterViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable): Unit = receiver.handleError(p1)
}
