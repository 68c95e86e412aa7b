package com.evvivan.model.tag

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The recommend screen's lists: the top-ranking tags, the style tags, and a page of the tag
 * collection with its total count.
 */
@Parcelize
data class TagRecommendFirstData(
    @SerializedName("tagTopRankList") val tagTopRankList: List<Tag> = emptyList(),
    @SerializedName("tagStyleList") val tagStyleList: List<Tag> = emptyList(),
    @SerializedName("tagCollectionCount") val tagCollectionCount: Int = 0,
    @SerializedName("tagCollectionList") val tagCollectionList: List<Tag> = emptyList(),
) : Parcelable
