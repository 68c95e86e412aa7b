package app.orderitems

import com.evvivan.http.req.ReqReviewReadyOrderItems
import com.evvivan.http.res.ResOrderItems
import com.evvivan.http.res.dto.OrderItemsFindOneResponseDto
import retrofit2.Response

/**
 * The member's order items: a page of those ready for a review, and one item by id.
 */
interface OrderItemsRepository {
    suspend fun fetchReviewReadyOrderItems(request: ReqReviewReadyOrderItems): Response<ResOrderItems>

    suspend fun fetchOrderItem(orderItemId: Long): Response<OrderItemsFindOneResponseDto>
}
