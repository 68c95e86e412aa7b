/*
 * Passes order-item queries to MemberApiService: a review-ready list query flattened by
 * request.toMap(), and a single item by id. Both attach a header made from the endpoint path and
 * return the raw Response.
 */
package app.data.orderitems

import api.ApiHeaders
import api.MemberApiService
import app.orderitems.OrderItemsRepository
import com.evvivan.http.req.ReqReviewReadyOrderItems
import com.evvivan.http.res.ResOrderItems
import com.evvivan.http.res.dto.OrderItemsFindOneResponseDto
import retrofit2.Response

class OrderItemsRepositoryImpl(private val service: MemberApiService) : OrderItemsRepository {

    override suspend fun fetchReviewReadyOrderItems(request: ReqReviewReadyOrderItems): Response<ResOrderItems> =
        service.requestOrderItems(ApiHeaders.makeHeader("/api/order-items"), request.toMap())

    /**
     * The header gets the path template with {orderItemId} left unfilled, while the id itself goes
     * as a string argument; for example, 42L becomes "42".
     */
    override suspend fun fetchOrderItem(orderItemId: Long): Response<OrderItemsFindOneResponseDto> =
        service.requestOrderItem(ApiHeaders.makeHeader("/api/order-items/{orderItemId}"), orderItemId.toString())

    companion object {
        fun create(service: MemberApiService): OrderItemsRepository = OrderItemsRepositoryImpl(service)
    }
}
