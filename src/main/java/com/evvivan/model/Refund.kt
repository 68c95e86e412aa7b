/*
 * Refund details for one order, filled by Gson from JSON and passed between Android components as
 * a Parcelable. The payment details list is read from either the "payMethodDetail" or the
 * "payInformList" key. Most amounts are Int, but actualAmount is a String, so callers must convert
 * it before doing arithmetic.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Refund(
    @SerializedName(value="payMethod")
    var payMethod: Int = 0,
    @SerializedName(value="payMethodDetail", alternate = ["payInformList"])
    val payInfoList: ArrayList<String>?,
    @SerializedName(value="paidAmount")
    var paidAmount: Int? = 0,
    @SerializedName(value="returnDeliveryFee")
    var deliveryFee: Int = 0,
    @SerializedName(value="refundExpectAmount")
    var expectAmount: Int = 0,
    @SerializedName(value="extraFee")
    var extraFee: Int? = 0,
    @SerializedName(value="date")
    var completeDate: String?,
    @SerializedName(value="refundActualAmount")
    var actualAmount: String? = "",
    @SerializedName(value="reason")
    var refundReason: String?,
    @SerializedName(value="rejectDate")
    var rejectDate: String?,
    @SerializedName(value="rejectReason")
    var rejectReason: String?,
    @SerializedName(value="refundAmount")
    var refundAmount: Int = 0,
    @SerializedName(value="responsibility")
    var responsibility: Int? = 0
) : Parcelable {
}
