package com.evvivan.model.review

import com.google.gson.annotations.SerializedName

/**
 * A further page of the reviews the member liked.
 */
data class ReviewLikeListMoreResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: ReviewLikeListFirstData,
)
