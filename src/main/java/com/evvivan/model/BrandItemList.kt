/*
 * Models a server response that Gson fills by the status, msg and data keys; Data carries a total
 * count, an optional brand detail and a product list, and both classes are Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandItemList(
    @SerializedName("status")
    var status: Int,
    @SerializedName("msg")
    var msg: String? = "",
    @SerializedName("data")
    var data: Data
): Parcelable {

    @Parcelize
    data class Data(
        @SerializedName("allCount")
        var allCount: Int = 0,
        @SerializedName("brandDetail")
        var brandDetail: BrandNewItem? = null,
        @SerializedName("productList")
        var productList: ArrayList<Product> = arrayListOf()
    ): Parcelable
}
