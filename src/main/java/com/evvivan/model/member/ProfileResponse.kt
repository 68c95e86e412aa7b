package com.evvivan.model.member

import com.google.gson.annotations.SerializedName

/**
 * The answer to the e-mail password check and to the SNS profile request: the profile when status
 * is 1.
 */
data class ProfileResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val message: String?,
    @SerializedName("data") val data: ProfileData,
)
