/*
 * Rejection record read from JSON by Gson and passable as a Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * date is filled from either the date or rejectDate JSON key.
 */
@Parcelize
data class Reject(
    @SerializedName(value = "date", alternate = ["rejectDate"])
    var date: String = "",
    @SerializedName("reason")
    var reason: String?,
    @SerializedName("imgUrlList")
    val imgUrlList: List<String>? = arrayListOf()
) : Parcelable
