/*
 * Wraps the tagDetailItemList JSON array so the whole list parses and parcels as one object.
 */
package com.evvivan.model.tag

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagDetailMoreData(
    @SerializedName("tagDetailItemList") val tagDetailItemList: List<TagDetailItem>
) : Parcelable
