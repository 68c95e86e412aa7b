/*
 * The first page of the tag tab: status, optional message and the TagFirstData payload.
 */
package com.evvivan.model.tag

import com.google.gson.annotations.SerializedName

data class TagFirstResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: TagFirstData,
)
