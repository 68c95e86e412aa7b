/*
 * Reason id and text, filled from JSON by Gson and sent as a Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReasonType(

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("text")
    var text: String = ""

) : Parcelable
