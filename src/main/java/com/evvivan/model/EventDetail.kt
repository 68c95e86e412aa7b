/*
 * Models a parcelable event response whose top-level fields map to JSON keys of the same names.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventDetail(
    val status: Int,
    val msg: String,
    val data: Data
) : Parcelable {

    /**
     * Gson fills title from the contents key, and id and allCount default to 0.
     */
    @Parcelize
    data class Data(
        var id: Int = 0,
        @SerializedName("contents")
        var title: String?,
        @SerializedName("homeBannerImg")
        var homeBannerImg: Image,
        @SerializedName("allCount")
        var allCount: Int = 0,
        @SerializedName("productList")
        var productList: ArrayList<Product>
    ) : Parcelable
}
