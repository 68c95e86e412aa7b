/*
 * Bundles a review-detail payload (the product, the review and two further review lists) into one
 * Parcelable that Gson fills by key.
 */
package com.evvivan.model.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewDetailData(
    @SerializedName("productInform")
    val productInform: ProductInform,
    @SerializedName("reviewDetail")
    val reviewDetail: ReviewDetail,
    @SerializedName("productReviewList")
    val productReviewList: List<Review>,
    @SerializedName("userReviewList")
    val userReviewList: List<Review>
) : Parcelable
