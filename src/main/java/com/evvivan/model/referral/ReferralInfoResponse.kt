/*
 * Wraps a ReferralInfo payload under the JSON key data, alongside a numeric status and a message.
 */
package com.evvivan.model.referral

import com.google.gson.annotations.SerializedName

data class ReferralInfoResponse(
    @SerializedName("status") val status: Int = 0,
    @SerializedName("msg") val message: String = "",
    @SerializedName("data") val data: ReferralInfo
)
