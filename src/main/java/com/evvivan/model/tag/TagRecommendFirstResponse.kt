package com.evvivan.model.tag

import com.google.gson.annotations.SerializedName

/**
 * The first page of tag recommendations.
 */
data class TagRecommendFirstResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: TagRecommendFirstData,
)
