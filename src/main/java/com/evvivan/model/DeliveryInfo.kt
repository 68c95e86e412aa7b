/*
 * Gson maps the JSON keys type, contents, period and timeLimitText onto this Parcelable class.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and period and
 * timeLimitText stay null when their keys are absent.
 */
@Parcelize
data class DeliveryInfo(
    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("contents")
    var contents: String = "",

    @SerializedName("period")
    val period: Int? = null,

    @SerializedName("timeLimitText")
    val timeLimitText: String? = null
) : Parcelable
