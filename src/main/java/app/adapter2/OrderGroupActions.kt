package app.adapter2

/**
 * What the order list presenter does to the grouped order list: hand it the loaded page and
 * update one order item's status when a cancel, return or exchange is reported.
 */
interface OrderGroupActions : OrderShippingGroupView {
    fun onUpdateOrderStatus(orderId: Long, orderItemId: Long, status: Int, informType: Int)
}
