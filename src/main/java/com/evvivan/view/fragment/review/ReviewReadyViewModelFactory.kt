/*
 * Builds ReviewReadyViewModel with its two use cases whenever ViewModelProvider needs a new
 * instance.
 */
package com.evvivan.view.fragment.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.orderitems.OrderItemsUseCase
import app.review2.ReviewBenefitGuideUseCase

class ReviewReadyViewModelFactory(
    private val reviewBenefitGuideUseCase: ReviewBenefitGuideUseCase,
    private val orderItemsUseCase: OrderItemsUseCase,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, and any other
        // requested class throws.
        if (modelClass.isAssignableFrom(ReviewReadyViewModel::class.java)) {
            return ReviewReadyViewModel(reviewBenefitGuideUseCase, orderItemsUseCase) as T
        }

        throw IllegalAccessException("Unknown ViewModel Class")
    }
}
