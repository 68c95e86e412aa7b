/*
 * Holds an order as plain mutable data: order-wide totals and the payment method at the top,
 * optional buyer, gift, delivery and refund details, and a list of per-store groups, each holding
 * ordered products that may carry a coupon. Nothing here computes or checks the totals, so callers
 * fill and read the fields.
 */
package com.evvivan.model

/**
 * Only payMethod has no default, so it must be given at construction, while every nested object
 * and the order list start as null.
 */
data class OrderForm(
    var type: Int = 0,

    var payMethod: String,

    var totalPrice: Int = 0,

    var totalDeliveryExtraFee: Int = 0,

    var totalUsedCouponAmount: Int = 0,

    var totalUsedPoint: Int = 0,

    var totalPaidPrice: Int = 0,

    var savingPoint: Int = 0,

    var buyer: Buyer? = null,

    var gift: GiftInfo? = null,

    var delivery: Delivery? = null,

    var refund: RefundBank? = null,

    var orderList: ArrayList<OrderInfo>? = null


) {

    data class Buyer(

        var name: String = "",

        var email: String = "",

        var cellPhone: String = ""

    )


    /**
     * postCode and zoneCode default to the string "0" rather than to an empty string like the
     * other text fields.
     */
    data class Delivery(

        var recipient: String = "",

        var cellPhone: String = "",

        var addressLine1: String = "",

        var addressLine2: String = "",

        var postCode: String = "0",

        var zoneCode: String = "0",

        var message: String = "",

        var saveMain: Int = 0

    )

    data class RefundBank(
        var bankId: Int = 0,

        var bankNumber: String = "",

        var bankHolder: String = ""
    )

    /**
     * Groups products by store along with that store's own extra delivery fee.
     */
    data class OrderInfo(
        var storeId: Int = 0,

        var deliveryExtraFee: Int = 0,

        var productList: ArrayList<OrderProduct>? = null
    )

    /**
     * optionId is nullable yet has no default, so every construction must pass it explicitly, even
     * as null.
     */
    data class OrderProduct(
        var productId: Int = 0,

        var productName: String = "",

        var optionId: Int?,

        var optionText: String = "",

        var optionPrice: Int = 0,

        var orderMessage: String? = null,

        var count: Int = 0,

        var price: Int = 0,

        var sumPrice: Int = 0,

        var isTodayDelivery: Int = 0,

        var coupon: CouponInfo? = null
    )

    data class CouponInfo(
        var id: Int? = null,

        var discountAmount: Int = 0
    )

}
