package com.evvivan.model.tag

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One preview image of a tag: a product (type 0) or a review (type 1) and its image.
 */
@Parcelize
data class TagImageItem(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("imgUrl") val imgUrl: String? = null,
) : Parcelable
