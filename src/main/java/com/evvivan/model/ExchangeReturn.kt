/*
 * Holds a response with a status code, a message and a nested payload, read from JSON by Gson
 * through the SerializedName keys. Both classes are Parcelable through Parcelize, so a parsed
 * response can be put into an Intent or Bundle as one object.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Since data has no default, this class has no no-argument constructor, so Gson creates it without
 * running the constructor, and the defaults here hold only for instances built in Kotlin.
 */
@Parcelize
data class ExchangeReturn(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String = "",
    @SerializedName("data")
    var data: Data
) : Parcelable {
    /**
     * Every parameter here has a default, so Kotlin generates a no-argument constructor that Gson
     * uses, and a key missing from the JSON keeps its 0 or empty-string default. Data must itself
     * be Parcelable so the outer class can write it as a field.
     */
    @Parcelize
    data class Data(
        @SerializedName("deliveryChargeJeju")
        var deliveryChargeJeju: Int = 0,
        @SerializedName("deliveryChargeEtc")
        var deliveryChargeEtc: Int = 0,
        @SerializedName("returnInfo")
        var returnInfo: String = "",
        @SerializedName("cancelLimit")
        var cancelLimit: String = "",
        @SerializedName("returnAddress")
        var returnAddress: String = "",
        @SerializedName("asInform")
        var asInform: String = "",
        @SerializedName("caution")
        var caution: String = "",
        @SerializedName("qualityAssurance")
        var qualityAssurance: String = "",
        @SerializedName("manufacturer")
        var manufacturer: String = "",
        @SerializedName("origin")
        var origin: String = "",
        @SerializedName("asPhone")
        var asPhone: String = "",
        @SerializedName("kakaoAccount")
        var kakaoAccount: String = "",
        @SerializedName("refundBySeller")
        var refundBySeller: String = "",
        @SerializedName("exchangeRefundGuarantee")
        var exchangeRefundGuarantee: String = "",
        @SerializedName("deliveryDelay")
        var deliveryDelay: String = "",
        @SerializedName("consumerInjury")
        var consumerInjury: String = ""
    ) : Parcelable
}
