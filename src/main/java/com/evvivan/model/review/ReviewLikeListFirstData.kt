package com.evvivan.model.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A page of the reviews the member liked; likeReviewCount is the total over all pages.
 */
@Parcelize
data class ReviewLikeListFirstData(
    @SerializedName("likeReviewCount") val likeReviewCount: Int = 0,
    @SerializedName("likeReviewList") val likeReviewList: List<Review> = ArrayList(),
): Parcelable
