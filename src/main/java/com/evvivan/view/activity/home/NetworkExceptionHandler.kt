/*
 * Coroutine exception handler that passes every uncaught coroutine exception to the given
 * SubPageViewModel's handleNetworkEventException, which turns it into a network event for the
 * screen.
 */
package com.evvivan.view.activity.home

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NetworkExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SubPageViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.handleNetworkEventException(exception)
    }
}
