/*
 * Holds a Material and its Tag list, mapped from JSON by Gson and passed on as a Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.evvivan.model.tag.Tag
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTag(
    @SerializedName("material") val material: Material,
    @SerializedName("tagList") val tagList: List<Tag>
) : Parcelable
