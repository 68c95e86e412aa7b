/*
 * Models a Gson-parsed response with a status, a message and a brand list with its count,
 * parcelable for passing between Android components.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * data has no default, so it must be given when constructing this class.
 */
@Parcelize
data class CouponLinkBrand(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String = "",
    @SerializedName("data")
    var data: Data,
):Parcelable {
    @Parcelize
    data class Data(
        @SerializedName("allCount")
        var allCount: Int = 0,
        @SerializedName("brandList")
        var brandList: ArrayList<BrandItem> = arrayListOf(),
    ):Parcelable

}
