/*
 * Holds a reason record with type, text, dates, a responsibility number and image URLs, parsed by
 * Gson.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * date is filled from either a date or requestDate key.
 */
@Parcelize
data class Reason(
    @SerializedName("type") var type: String = "",
    @SerializedName("reason") var reason: String = "",
    @SerializedName(value = "date", alternate = ["requestDate"]) var date: String = "",
    @SerializedName("completeDate") var completeDate: String? = "",
    @SerializedName("responsibility") var responsibility: Int = 0,
    @SerializedName("imgUrlList") val imgUrlList: ArrayList<String>? = arrayListOf()
) : Parcelable
