/*
 * Parcelable payment or refund record whose property names differ from several JSON keys, mapped
 * by SerializedName.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * payInfoList has no default, so every constructor call must pass it, possibly as null.
 */
@Parcelize
class Approval(
    @SerializedName("date")
    var date: String="",
    @SerializedName("payMethod")
    var payMethod: Int=0,
    @SerializedName("payInformList")
    var payInfoList: ArrayList<String>?,
    @SerializedName("paidAmount")
    var paidAmount: Int?=0,
    @SerializedName("returnDeliveryFee")
    var deliveryFee: Int=0,
    @SerializedName("extraFee")
    var extraFee: Int=0,
    @SerializedName("refundExpectAmount")
    var expectAmount: Int=0,
    @SerializedName("reason")
    var reason: String?="",
    @SerializedName("responsibility")
    var responsibility: Int?=0): Parcelable
