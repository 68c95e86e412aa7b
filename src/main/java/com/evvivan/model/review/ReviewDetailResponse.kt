/*
 * Gson envelope holding status and msg, with the JSON key data mapped to reviewDetailData.
 */
package com.evvivan.model.review

import com.google.gson.annotations.SerializedName

data class ReviewDetailResponse(
    @SerializedName("status")
    val status: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("data")
    val reviewDetailData: ReviewDetailData
)
