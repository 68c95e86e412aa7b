/*
 * Models a Gson-parsed cancel-order response: a status code and message around a parcelable
 * payload with the order's items, cancel reasons, payment method, refund amounts, returned points
 * and bank options.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCancelInfo(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var message: String = "",
    @SerializedName("data") var data: Data
) : Parcelable {

    @Parcelize
    data class Data(
        @SerializedName("orderItemList") val orderItemList: ArrayList<OrderItem>? = null,
        @SerializedName("type") var reasonList: ArrayList<ReasonType>,
        @SerializedName("payMethod") var payMethod: Int = 0,
        @SerializedName("status") var orderStatus: Int = 0,
        @SerializedName("refundExpectAmount") var refundExpectAmount: Int = 0,
        @SerializedName("refundActualAmount") var refundActualAmount: Int = 0,
        @SerializedName("returnPoint") var returnPoint: Int = 0,
        @SerializedName("bankList") var bankList: ArrayList<Bank>?,
        @SerializedName("refundBank") var refundBank: RefundBank.Data?
    ) : Parcelable
}
