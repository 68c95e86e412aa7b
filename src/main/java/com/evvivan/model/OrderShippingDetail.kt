/*
 * Models an order's shipping and payment response for JSON mapping through Gson, keyed by the
 * @SerializedName names, and makes it Parcelable through kotlinx.parcelize so it can travel in
 * Android Bundles. The outer class holds a status code, a message and one Data payload, which
 * nests optional item, gift, recipient, payment and price blocks.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * data has no default, so Kotlin callers must always supply a Data instance.
 */
@Parcelize
data class OrderShippingDetail(
    @SerializedName("status")  var status: Int = 0,
    @SerializedName("msg") var message: String = "",
    @SerializedName("data") var data: Data
) : Parcelable {

    /**
     * Every block defaults to null, so callers must null-check each one; the JSON key "shipping"
     * fills recipient and "price" fills paymentPriceInfo.
     */
    @Parcelize
    data class Data(
        @SerializedName("orderType") val orderType: Long = 0,
        @SerializedName("itemList") val orderItemList : ArrayList<OrderItem>? = null,
        @SerializedName("gift") val gift: GiftDetail? = null,
        @SerializedName("shipping") var recipient: Recipient? = null,
        @SerializedName("payment") var paymentInfo: PaymentInfo? = null,
        @SerializedName("price") var paymentPriceInfo: PaymentPriceInfo? = null
    ) : Parcelable

    /**
     * The "payInform" key maps to account; the dates stay unparsed Strings, and only depositDate
     * is nullable.
     */
    @Parcelize
    data class PaymentInfo(
        @SerializedName("amount")       var amount: Int = 0,
        @SerializedName("method")       val method: Int = 0,
        @SerializedName("payInform")    val account: String = "",
        @SerializedName("orderDate")    var orderDate: String = "",
        @SerializedName("paidDate")     var paidDate: String = "",
        @SerializedName("depositDate")  var depositDate: String? = "",
        @SerializedName("status")       var status: String = ""
    ) : Parcelable

    /**
     * totalCancelAmount is nullable and has no default, so Kotlin callers must pass it explicitly,
     * even as null.
     */
    @Parcelize
    data class PaymentPriceInfo(
        @SerializedName("totalItemPrice") var totalItemPrice: Int = 0,
        @SerializedName("totalDeliveryPrice") var totalDeliveryPrice: Int = 0,
        @SerializedName("totalUsedCouponPrice") var totalUsedCouponPrice: Int = 0,
        @SerializedName("totalUsedPoint") var totalUsedPoint: Int = 0,
        @SerializedName("totalPaidPrice") var totalPaidPrice: Int = 0,
        @SerializedName("totalCancelAmount") var totalCancelAmount: Int?,
    ) : Parcelable

}
