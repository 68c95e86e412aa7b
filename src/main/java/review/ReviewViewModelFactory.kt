/*
 * Builds ReviewViewModel for a ViewModelProvider. It passes in the four injected services plus the
 * RemoteConfigManager object. Requests for any other class throw.
 */
package review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.orderitems.OrderItemsUseCase
import app.review2.ReviewBenefitGuideUseCase
import app.review2.ReviewsUseCase
import app.network.service.ReviewCriteriaDataService
import com.evvivan.view.activity.mypage.review.ReviewViewModel
import remoteconfig.RemoteConfigManager

class ReviewViewModelFactory(
        private val orderItemsUseCase: OrderItemsUseCase,
        private val reviewBenefitGuideUseCase: ReviewBenefitGuideUseCase,
        private val reviewsUseCase: ReviewsUseCase,
        private val reviewCriteriaUseCase: ReviewCriteriaDataService,
) : ViewModelProvider.Factory {
    /**
     * The cast is sound only because the branch runs when T is ReviewViewModel or one of its
     * supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom is also true for supertypes. For example, asking for
            // ViewModel::class.java still yields a ReviewViewModel.
            modelClass.isAssignableFrom(ReviewViewModel::class.java) ->
                ReviewViewModel(
                        RemoteConfigManager,
                        orderItemsUseCase,
                        reviewBenefitGuideUseCase,
                        reviewsUseCase,
                        reviewCriteriaUseCase
                ) as T
            else -> throw IllegalAccessException("Unknown ViewModel Class")
        }
    }
}
