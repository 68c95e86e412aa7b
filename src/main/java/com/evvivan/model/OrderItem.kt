/*
 * Holds one order line read from JSON through Gson and passed between Android components as a
 * Parcelable, carrying a nested review reference that is parceled along with it.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * absent JSON fields stay zero or null. Alternate keys let differently shaped payloads fill one
 * property: a body with "name" and "totalPrice" sets productName and sumPrice. If several keys for
 * one property appear, Gson keeps the last one read, which matters for requestInform, filled from
 * return, exchange or cancel objects.
 */
@Parcelize
data class OrderItem(
    @SerializedName("orderId")
    var orderId: Long = 0,
    @SerializedName("orderItemId")
    var orderItemId: Long = 0,
    @SerializedName("storeId")
    var storeId: Int = 0,
    @SerializedName("storeName")
    var storeName: String? = null,
    @SerializedName("productId")
    var productId: Int = 0,
    @SerializedName(value = "productName", alternate = ["name"])
    var productName: String? = null,
    @SerializedName(value = "productOptionText", alternate = ["option"])
    var productOptionText: String? = null,
    @SerializedName(value = "price", alternate = ["productPrice"])
    var price: Int = 0,
    @SerializedName("usedCouponPrice")
    var usedCouponPrice: Int = 0,
    @SerializedName("couponName")
    var couponName: String? = null,
    @SerializedName("couponDescription")
    var couponDescription: String? = null,
    @SerializedName("couponDiscountRate")
    var couponDiscountRate: Int = 0,
    @SerializedName("couponDate")
    var couponDate: String? = null,
    @SerializedName("usedPoint")
    var usedPoint: Int = 0,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName(value = "sumPrice", alternate = ["totalPrice"])
    var sumPrice: Int = 0,
    @SerializedName("orderMessage")
    var orderMessage: String? = null,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("payMethod")
    var payMethod: Int = 0,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("review")
    var reviewInfo: ReviewInfo? = null,
    @SerializedName("deliveryId")
    var deliveryId: Int = 0,
    @SerializedName("orderDelay")
    var orderDelay: OrderDelay? = null,
    @SerializedName("isTodayDelivery")
    var isTodayDelivery: Int = 0,
    @SerializedName(value = "orderReturn", alternate = ["orderExchange", "orderCancel"])
    var requestInform: RequestInform? = null
) : Parcelable {
    // Filled from the JSON "review" object, keeping only its type and id.
    @Parcelize
    data class ReviewInfo(
        @SerializedName("type")
        var type: Int = 0,
        @SerializedName("id")
        var id: Int = 0
    ) : Parcelable
}
