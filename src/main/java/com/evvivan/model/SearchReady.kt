/*
 * Carries a status code, message and recommendation data read from JSON by Gson.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only recommendData lacks a default, so constructors must pass it.
 */
@Parcelize
data class SearchReady(
    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("msg")
    var message: String? = "",

    @SerializedName("data")
    var recommendData: SearchRecommend?
) : Parcelable
