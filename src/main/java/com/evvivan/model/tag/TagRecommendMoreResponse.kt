package com.evvivan.model.tag

import com.google.gson.annotations.SerializedName

/**
 * A further page of recommended tags (only tagCollectionList is filled).
 */
data class TagRecommendMoreResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: TagRecommendFirstData,
)
