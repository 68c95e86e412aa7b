/*
 * Holds a coupon response parsed by Gson: a status, a message and a payload splitting CouponDetail
 * items into activated and deactivated lists, passable as a Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailableCoupon(
    @SerializedName("status") var status: Int = 0,
    @SerializedName("msg") var message: String = "",
    @SerializedName("data") var data: Data
) : Parcelable {

    /**
     * Both lists default to empty, so a payload built without arguments yields empty lists rather
     * than null.
     */
    @Parcelize
    data class Data(
        @SerializedName("activateCouponList") var activateCouponList: ArrayList<CouponDetail> = ArrayList(),
        @SerializedName("deactivateCouponList") var deactivateCouponList: ArrayList<CouponDetail> = ArrayList()
    ) : Parcelable
}
