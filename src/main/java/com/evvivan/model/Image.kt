/*
 * Parcelable image record parsed with Gson, holding an id, a width, a height and a URL that is
 * read from either the "url" or "imgUrl" key.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("width")
    var width: Int = 0,
    @SerializedName("height")
    var height: Int = 0,
    @SerializedName(value = "url", alternate = ["imgUrl"])
    var url: String?,
    var no: Int = -1
) : Parcelable
