package app.orderitems

import app.entity.OrderItemProductEntity
import app.entity.ReviewReadyItem
import app.entity.ReviewReadyItems
import java.util.Observer
import kotlinx.coroutines.flow.StateFlow

/**
 * The member's purchased items: those still waiting for a review, and one item by id.
 */
interface OrderItemsUseCase : Observer {
    val reviewReadyItems: List<ReviewReadyItem>

    val updateReviewReady: StateFlow<Boolean>

    fun addObserver()

    fun removeObserver()

    suspend fun fetchReviewReadyOrderItems(page: Int): ReviewReadyItems

    suspend fun fetchOrderItem(orderItemId: Long): OrderItemProductEntity
}
