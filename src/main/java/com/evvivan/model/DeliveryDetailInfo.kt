/*
 * Gson maps the JSON keys where, status and time onto three Parcelable string fields, renaming
 * where to location.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryDetailInfo(
    @SerializedName("where")
    var location: String,

    @SerializedName("status")
    var status: String,

    @SerializedName("time")
    var time: String
):Parcelable
