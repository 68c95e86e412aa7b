/*
 * Models one review decoded by Gson and passed between Android components as a Parcelable, with a
 * list of criteria and like information.
 */
package com.evvivan.model.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The reviewId field is filled from either reviewId or id, and contents from either contents or
 * content; account, likeCount and likeFlag are var, so they can be changed on an existing
 * instance.
 */
@Parcelize
data class Review(
    @SerializedName(value = "reviewId", alternate = ["id"])  val reviewId: Int,
    @SerializedName("account") var account: String?,
    @SerializedName(value = "contents", alternate = ["content"]) val contents: String,
    @SerializedName("date") val date: String,
    @SerializedName("rate") val rate: Int,
    @SerializedName("imgUrl") val imgUrl: String? = "",
    @SerializedName("imgUrlList") val imgUrlList: List<String?> = ArrayList(),
    @SerializedName("likeCount") var likeCount: Int,
    @SerializedName("likeFlag") var likeFlag: Int = 0,
    @SerializedName("reviewCriterionList") val criteria: List<ReviewCriterion>,
): Parcelable
