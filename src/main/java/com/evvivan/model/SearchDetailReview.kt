/*
 * Carries review search results as a total hit count plus the review list, defaulting to zero and
 * empty.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchDetailReview(
    @SerializedName("allCount")
    var allCount: Int = 0,
    @SerializedName("list")
    var reviewList: ArrayList<ReviewSearch> = arrayListOf()
) : Parcelable
