/*
 * Describes an option group, keyed by type, and its selectable items, read from JSON through Gson
 * SerializedName mappings and passed between Android components as Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Option(
    @SerializedName("key")
    var type: String = "",
    @SerializedName("itemList")
    var optionList: ArrayList<OptionDetail> = arrayListOf()
) : Parcelable {

    @Parcelize
    data class OptionDetail(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("price")
        var extraPrice: Int = 0,
        var totalPrice: Int = 0,
        @SerializedName("status")
        var status: Int = 0,
        var selectCount: Int = 1,
        var oldId : Int = 0,
        var typeName: String = "",
        @SerializedName("isTodayDelivery")
        var isTodayDelivery: Int = 0,
    ): Parcelable {
        /**
         * Copies by writing this item to JSON with Gson and parsing it back, which yields a
         * separate instance whose fields can change without affecting the original.
         */
        fun deepCopy() : OptionDetail {
            val jsonString = Gson().toJson(this, OptionDetail::class.java)
            return Gson().fromJson<OptionDetail>(jsonString, OptionDetail::class.java)
        }
    }
}
