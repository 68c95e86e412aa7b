package com.evvivan.http.res

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs each EvvivanError in errors to be Parcelable too.
 */
@Parcelize
data class ApiError(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("timestamp")
    var timestamp: String? = "",
    @SerializedName("errors")
    var errors: List<EvvivanError>
) : Parcelable
