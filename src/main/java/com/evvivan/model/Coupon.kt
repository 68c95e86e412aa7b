/*
 * Gson-parsed, parcelable coupon response: a status code and message wrapping one CouponInfo
 * payload with a code, a total count and a list of coupon details.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coupon(
    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("msg")
    var message: String = "",

    @SerializedName("data")
    var data: CouponInfo
) :
    Parcelable {

    /**
     * couponCode lacks SerializedName, so Gson matches it by field name, while couponDetailList
     * reads JSON key couponList.
     */
    @Parcelize
    data class CouponInfo(
        var couponCode: String = "",

        @SerializedName("allCount")
        var allCount: Int = 0,

        @SerializedName("couponList")
        var couponDetailList: ArrayList<CouponDetail> = arrayListOf()
    ) :
        Parcelable
}
