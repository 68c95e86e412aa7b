package com.evvivan.model.tag

import com.google.gson.annotations.SerializedName

/**
 * A further page of the tag tab's tags (only tagTabList is filled).
 */
data class TagMoreResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: TagFirstData,
)
