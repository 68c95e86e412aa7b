/*
 * Remote image record read from JSON by Gson and passable as a Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * linkType and linkId are nullable; width and height default to zero and url to empty.
 */
@Parcelize
data class RemoteImage(
    @SerializedName("linkType")
    val linkType: Int? = 0,
    @SerializedName("linkId")
    val linkId: Int? = 0,
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("url")
    val url: String = ""
) : Parcelable
