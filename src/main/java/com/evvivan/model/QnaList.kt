/*
 * Models a Q&A list response of status, message and payload, read from JSON by Gson and made
 * Parcelable by Parcelize.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QnaList(
    @SerializedName("status")
    val status: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: Data
) : Parcelable {
    /**
     * Defaults give a zero count and empty lists when built without arguments.
     */
    @Parcelize
    data class Data(
        @SerializedName("allCount")
        var allCount: Int = 0,
        @SerializedName("myQnaList")
        val myQnaList: ArrayList<Qna> = arrayListOf(),
        @SerializedName("qnaList")
        val qnaList: ArrayList<Qna> = arrayListOf()
    ) : Parcelable
}
