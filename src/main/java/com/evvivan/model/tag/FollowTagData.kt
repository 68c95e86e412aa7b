/*
 * Gson-parsed, Parcelable count plus the list of followed tags.
 */
package com.evvivan.model.tag

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowTagData(
    @SerializedName("tagFollowCount") val tagFollowCount: Int,
    @SerializedName("tagFollowList") val followList: List<Tag>,

    ) : Parcelable {
}
