/*
 * Carries tag search results as a total hit count and the matching tags, with zero and empty
 * defaults.
 */
package com.evvivan.model

import android.os.Parcelable
import com.evvivan.model.tag.Tag
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchDetailTag(
    @SerializedName("allCount")
    var allCount: Int = 0,
    @SerializedName("list")
    var tagList: ArrayList<Tag> = arrayListOf()
) : Parcelable
