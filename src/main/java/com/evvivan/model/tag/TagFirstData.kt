package com.evvivan.model.tag

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The tag tab's data: how many tags the member follows, the trending keywords and a page of tags.
 */
@Parcelize
data class TagFirstData(
    @SerializedName("tagFollowCount") val tagFollowCount: Int = 0,
    @SerializedName("trendKeywordList") val trendKeywordList: MutableList<Tag> = mutableListOf(),
    @SerializedName("tagTabList") val tagTabList: MutableList<Tag> = mutableListOf(),
) : Parcelable
