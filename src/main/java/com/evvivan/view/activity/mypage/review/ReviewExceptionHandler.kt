/*
 * Coroutine exception handler for the review screen's IO work. A NetworkEventException is first
 * offered to the view model's error-code handling, and its event is posted to mutableNetworkEvent
 * only if that handling returns false. Any other Exception goes to handleException, which posts a
 * generic error.
 */
package com.evvivan.view.activity.mypage.review

import com.evvivan.domain.NetworkEventException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReviewExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: ReviewViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is NetworkEventException) {
            if(!viewModel.handleNetworkEvent(exception.event)) {
                viewModel.mutableNetworkEvent.postValue(exception.event)
            }
        } else if (exception is Exception) {
            viewModel.handleException(exception)
        }
    }
}
