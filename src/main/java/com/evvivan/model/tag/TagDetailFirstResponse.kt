/*
 * Wraps the tag detail payload, read from the JSON key "data", with a numeric status and a
 * message.
 */
package com.evvivan.model.tag

import com.google.gson.annotations.SerializedName

data class TagDetailFirstResponse(
    @SerializedName(value = "status") val status: Int,
    @SerializedName(value = "msg") val msg: String,
    @SerializedName(value = "data") val tagDetailFirstData: TagDetailFirstData
)
