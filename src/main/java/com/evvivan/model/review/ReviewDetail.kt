/*
 * Holds one review parsed by Gson, each property bound to its JSON key by @SerializedName, and
 * Parcelable so it can travel in a Bundle.
 */
package com.evvivan.model.review

import android.os.Parcelable
import com.evvivan.model.tag.Tag
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewDetail(
    @SerializedName("reviewId")
    val reviewId: Int,
    @SerializedName("account")
    val account: String?,
    @SerializedName("contents")
    val contents: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("likeCount")
    val likeCount: Int,
    @SerializedName("likeFlag")
    val likeFlag: Int,
    @SerializedName("imgList")
    val imgList: List<String>,
    @SerializedName("orderProductName")
    val orderProductName: String,
    @SerializedName("productOptionText")
    val productOptionText: String,
    @SerializedName("tagList")
    val tagList: List<Tag>,
    @SerializedName("reviewCriterionList")
    val criteria: List<ReviewCriterion>,
) : Parcelable
