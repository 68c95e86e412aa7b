/*
 * Builds a ReviewReadyViewModelFactory from a benefit guide use case and an order items use case.
 * Each use case is made from a constructor argument through its create method.
 */
package app.container

import app.orderitems.OrderItemsRepository
import app.orderitems.OrderItemsUseCaseImpl
import app.review2.BenefitGuideDataSource
import app.review2.ReviewBenefitGuideRepositoryImpl
import com.evvivan.view.fragment.review.ReviewReadyViewModelFactory

class ReviewReadyFactories(
    reviewBenefitGuideRepository: BenefitGuideDataSource,
    orderItemsRepository: OrderItemsRepository
) {
    /**
     * These two builders match the ones in PhotoReviewRegistryFactories, but each container
     * creates its own instances, so nothing is shared between them.
     */
    private val reviewBenefitGuide = ReviewBenefitGuideRepositoryImpl.create(
        reviewBenefitGuideRepository
    )
    private val orderItems = OrderItemsUseCaseImpl.create(
        orderItemsRepository
    )
    private val reviewReadyFactory = ReviewReadyViewModelFactory(
        reviewBenefitGuide,
        orderItems
    )

    val reviewReadyViewModelFactory: ReviewReadyViewModelFactory get() = reviewReadyFactory

    companion object {
        /**
         * The parameter order mirrors the constructor, with the benefit guide source first.
         */
        fun create(
            reviewBenefitGuideRepository: BenefitGuideDataSource,
            orderItemsRepository: OrderItemsRepository
        ): ReviewReadyFactories {
            return ReviewReadyFactories(
                reviewBenefitGuideRepository,
                orderItemsRepository
            )
        }
    }

}
