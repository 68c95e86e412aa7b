/*
 * Holds a payment-screen response with a status code, a message and a nested payload, mapped from
 * JSON keys by Gson's SerializedName annotations. The payload carries the buyer, the main address,
 * extra fees, pay methods, cards, refund details and the point balance, and Parcelize lets the
 * whole response travel in a Bundle.
 */
package com.evvivan.model

import android.os.Parcelable
import com.evvivan.http.res.ResPayMethod
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so each nested type here must itself be
 * parcelable.
 */
@Parcelize
data class Payment(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String = "",
    @SerializedName("data")
    var data: Data
) : Parcelable {
    /**
     * The JSON keys mainAddress and cellPhonePay fill the properties recipient and
     * possiblePhonePayment, so renaming a property never changes the key it reads.
     */
    @Parcelize
    data class Data(
        // 휴대폰결제가능여부 ; 디폴트 1
        @SerializedName("cellPhonePay")
        var possiblePhonePayment: Int = 1,
        @SerializedName("point")
        var point: Int = 0,
        @SerializedName("buyer")
        var buyer: User? = null,
        @SerializedName("mainAddress")
        var recipient: Recipient? = null,
        @SerializedName("extraFeeList")
        var extraFeeList: ArrayList<ExtraFeeDetail>? = null,
        @SerializedName("payMethodList")
        val payMethodList: List<ResPayMethod> = listOf(),
        @SerializedName("cardList")
        var cardList: List<CardInfo>? = null,
        @SerializedName("refund")
        var refund: RefundBank.Data? = null,
        @SerializedName("hasOtherAddress")
        var hasOtherAddress: Int? = null
    ) : Parcelable
}
