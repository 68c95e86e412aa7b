/*
 * Routes uncaught exceptions from PhotoAttachViewModel's coroutines into its networkEvent. A
 * NetworkEventException posts the event it carries, and any other Exception goes to the view
 * model's handleException, which posts Error. Throwables that are not Exceptions are ignored here.
 */
package com.evvivan.view.fragment.photo

import com.evvivan.domain.NetworkEventException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PhotoAttachViewModelExceptionHandler(
    key:CoroutineExceptionHandler.Key,
    private val viewModel: PhotoAttachViewModel
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is NetworkEventException -> {
                viewModel._networkEvent.postValue(exception.event)
            }
            is Exception -> viewModel.handleException(exception)
        }
    }
}
