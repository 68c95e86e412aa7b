/*
 * Holds one error's code and nullable message; it is Parcelable so that ApiError, which lists
 * these errors, can be parcelized.
 */
package com.evvivan.http.res

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvvivanError(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("message")
    var message: String? = ""
) : Parcelable
