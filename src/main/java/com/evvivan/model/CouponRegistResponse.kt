/*
 * Models a Gson-parsed coupon registration reply with status, message and optional coupon id and
 * name, parcelable between Android components.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * data defaults to null, so callers must null-check it before reading coupon fields.
 */
@Parcelize
data class CouponRegistResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String = "",
    @SerializedName("data")
    var data: Data? = null,
):Parcelable {
    @Parcelize
    data class Data(
        @SerializedName("couponId")
        var couponId: Int = 0,
        @SerializedName("couponName")
        var couponName: String? = null,
    ): Parcelable

}
