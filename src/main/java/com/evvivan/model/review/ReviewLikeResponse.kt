package com.evvivan.model.review

import com.google.gson.annotations.SerializedName

/**
 * Answer to a review like click. status 1 is success; then data.code 1 means liked, 2 unliked.
 */
data class ReviewLikeResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: Data,
) {
    data class Data(
        @SerializedName("code") val code: Int = 0,
    )
}
