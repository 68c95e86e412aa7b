/*
 * Models a response envelope: a status code, an optional message and a Data block whose list holds
 * ReviewDone entries.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewDoneList(
    @SerializedName("status")
    val status: Int = 0,

    @SerializedName("msg")
    var msg: String? = null,

    @SerializedName("data")
    var data: Data
) : Parcelable {
    /**
     * allCount is stored apart from reviewList, so nothing here keeps it equal to the list's size.
     */
    @Parcelize
    data class Data(
        @SerializedName("allCount")
        var allCount: Int = 0,

        @SerializedName("reviewList")
        val reviewList: ArrayList<ReviewDone> = arrayListOf()
    ) : Parcelable
}
