/*
 * Sends each Throwable it is called with to FilterViewModel.handleError.
 */
package com.evvivan.model.filter

internal class FilterViewModelRequestAllCount14(private val receiver: FilterViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable): Unit = receiver.handleError(p1)
}
