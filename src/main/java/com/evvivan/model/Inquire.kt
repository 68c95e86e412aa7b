/*
 * Holds one inquiry with its question, answer, type, date and image URLs, mapped by Gson from JSON
 * keys and parcelable for passing between Android components.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only answer is declared nullable, and every field has a default value.
 */
@Parcelize
data class Inquire(
    @SerializedName("question")
    var question: String = "",
    @SerializedName("answer")
    var answer: String?="",
    @SerializedName("type")
    var type : String="",
    @SerializedName("date")
    var date : String="",
    @SerializedName("imgUrlList")
    var imgUrlList: ArrayList<String> = arrayListOf()
): Parcelable
