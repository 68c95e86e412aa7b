package app.orderitems

import app.entity.OrderItemProductEntity
import app.entity.ReviewReadyItem
import app.entity.ReviewReadyItems
import java.util.Observer
import kotlinx.coroutines.flow.StateFlow

/**
 * Order items waiting for a review, and one order item's detail, for the review screens. As an
 * EventBus observer it flips updateReviewReady on each written review.
 */
interface OrderItemsUseCase : Observer {
    val reviewReadyItems: MutableList<ReviewReadyItem>
    val updateReviewReady: StateFlow<Boolean>

    fun addObserver()
    fun removeObserver()

    suspend fun fetchReviewReadyOrderItems(page: Int): ReviewReadyItems
    suspend fun fetchOrderItem(orderItemId: Long): OrderItemProductEntity
}
