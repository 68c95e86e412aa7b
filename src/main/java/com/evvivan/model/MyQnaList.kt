package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Answer of the member's Q&A list (first page, more pages) and of a Q&A delete.
 */
@Parcelize
data class MyQnaList(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("data") val data: Data = Data()
) : Parcelable {
    @Parcelize
    data class Data(
        @SerializedName("allCount") var allCount: Int = 0,
        @SerializedName("qnaList") val qnaList: ArrayList<MyQna> = arrayListOf()
    ) : Parcelable
}
