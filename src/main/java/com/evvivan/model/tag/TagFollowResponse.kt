package com.evvivan.model.tag

import com.google.gson.annotations.SerializedName

/**
 * The answer to following or unfollowing a tag: result.code is 1 when now followed, 2 when no
 * longer followed, 0 when it failed; tagFollowCount is the member's new count.
 */
data class TagFollowResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: Result,
) {
    data class Result(
        @SerializedName("code") val code: Int = 0,
        @SerializedName("tagFollowCount") val tagFollowCount: Int = 0,
    )
}
