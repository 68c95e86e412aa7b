package com.evvivan.model.tag

import com.google.gson.annotations.SerializedName

/**
 * A further page of one tag's items.
 */
data class TagDetailMoreResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: TagDetailMoreData,
)
