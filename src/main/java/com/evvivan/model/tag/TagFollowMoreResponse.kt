package com.evvivan.model.tag

import com.google.gson.annotations.SerializedName

/**
 * A further page of the member's followed tags (only tagFollowList is read).
 */
data class TagFollowMoreResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: FollowTagData,
)
