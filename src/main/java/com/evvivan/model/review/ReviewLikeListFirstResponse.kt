package com.evvivan.model.review

import com.google.gson.annotations.SerializedName

/**
 * First page of the reviews the member liked.
 */
data class ReviewLikeListFirstResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: ReviewLikeListFirstData,
)
