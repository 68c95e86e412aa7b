/*
 * Carries one tag, its related tags, an item count and a list of tag detail items.
 */
package com.evvivan.model.tag

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so Tag and TagDetailItem must be parcelable for this
 * class to compile.
 */
@Parcelize
data class TagDetailFirstData(
    @SerializedName(value = "tagInform") val tagInform: Tag,
    @SerializedName(value = "relatedTagList") val relatedTagList: List<Tag>,
    @SerializedName(value = "tagDetailItemCount") val tagDetailItemCount: Int,
    @SerializedName(value = "tagDetailItemList") val tagDetailItemList: List<TagDetailItem>,
): Parcelable
