/*
 * Maps a JSON response with status and msg onto a nested Data block holding a title, widget type,
 * total count and Product list; @Parcelize makes both levels Parcelable so they can be passed in a
 * Bundle.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeDetail(

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("msg")
    var message: String? = "",

    @SerializedName("data")
    var data: Data

    ):Parcelable{

    /**
     * The JSON key itemList is read into productList.
     */
    @Parcelize
    data class Data(

        @SerializedName("title")
        var title: String? = "",

        @SerializedName("widgetType")
        var widgetType: Int? = 0,

        @SerializedName("allCount")
        var allCount: Int = 0,

        @SerializedName("itemList")
        var productList: ArrayList<Product>

        ):Parcelable

}
