/*
 * Holds the Gson-parsed reply to a return or exchange request: a status, a message and a nested
 * Data payload, all Parcelable so they can be passed in Android bundles.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestResult(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var message: String? = null,
    @SerializedName("data") var data: Data
) : Parcelable {
    /**
     * Alternate serialized names let one class read either return or exchange JSON, so returnId or
     * exchangeId both fill resultId, and orderReturnStatus or orderExchangeStatus both fill
     * orderStatus.
     */
    @Parcelize
    data class Data(
        @SerializedName(
            value = "orderReturnStatus",
            alternate = ["orderExchangeStatus"]
        ) val orderStatus: Int?,
        @SerializedName(value = "returnId", alternate = ["exchangeId"]) val resultId: Int = 0,
        @SerializedName("store") val store: Store,
        @SerializedName(value = "product", alternate = ["orderItem"]) var orderProduct: OrderItem?,
        //returnInform甚至confirmInform 可以為null
        @SerializedName(value = "returnInform", alternate = ["exchangeInform"])
        var reasonInform: Reason?,

        @SerializedName("refundInform")
        var refundInform: Refund?,

        @SerializedName("rejectInform")
        var rejectInform: Reject?,

        @SerializedName("confirmInform")
        var approvalInform: Approval?
    ) : Parcelable
}
