/*
 * Models a Gson-mapped, parcelable delay record whose type, limit date and reason are all kept as
 * plain strings.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Delay(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("limitDelayDate")
    var limitDelayDate: String = "",
    @SerializedName("reason")
    var reason: String = "",
):Parcelable
