/*
 * Wraps a Gson-parsed inquiry list response: a status code and optional message around a Data
 * payload with a count, Inquire entries and image URLs, all parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InquireList (
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String?,
    @SerializedName("data")
    var data : Data
): Parcelable{

    /**
     * allCount is stored as its own field and is not computed from inquiryList's size.
     */
    @Parcelize
    data class Data(
        @SerializedName("allCount")
        var allCount: Int = 0,
        @SerializedName("inquiryList")
        var inquiryList : ArrayList<Inquire> = arrayListOf(),
        @SerializedName("imgUrlList")
        var imgUrlList: ArrayList<String> = arrayListOf()
    ): Parcelable

}
