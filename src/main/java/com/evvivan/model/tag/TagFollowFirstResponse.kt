package com.evvivan.model.tag

import com.google.gson.annotations.SerializedName

/**
 * The first page of the member's followed tags.
 */
data class TagFollowFirstResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: FollowTagData,
)
