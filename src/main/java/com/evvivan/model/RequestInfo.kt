/*
 * Holds a Gson-mapped reply with a status code, a message and a Data payload; @Parcelize generates
 * the Parcelable code so the whole object can be put in an Intent or Bundle.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestInfo (
    @SerializedName("status")  var status: Int = 0,
    @SerializedName("msg")  var message: String = "",
    @SerializedName("data")  var data: Data )  : Parcelable{

    @Parcelize
    data class Data(@SerializedName("orderItem") var orderItem: OrderItem,
                    @SerializedName("typeFromUser") var typeFromUserList: ArrayList<ReasonType>?,
                    @SerializedName("typeFromSeller") var typeFromSellerList: ArrayList<ReasonType>,
                    @SerializedName("payMethod") var payMethod: Int = 0,
                    @SerializedName("bankList") var bankList: ArrayList<Bank>?,
                    @SerializedName("refundBank") var refundBank: RefundBank.Data?) : Parcelable
}
