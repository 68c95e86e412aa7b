/*
 * Maps a JSON response with status, message and a nested data object through Gson; Parcelable so
 * it can pass between Android components.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Version(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String? = "",
    @SerializedName("data")
    var data: Data
): Parcelable {
    /**
     * needUpdate and forceUpdate are Int flags rather than Booleans, matching the JSON keys.
     */
    @Parcelize
    data class Data(
        @SerializedName("needUpdate")
        var needUpdate: Int = 0,
        @SerializedName("forceUpdate")
        var forceUpdate: Int = 0,
        @SerializedName("splashImgUrl")
        val splashImgUrl: String = ""
    ): Parcelable
}
