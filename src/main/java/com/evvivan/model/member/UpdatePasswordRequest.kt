package com.evvivan.model.member

import com.google.gson.annotations.SerializedName

/**
 * The body of the password change: the member's e-mail and phone, the current password, the new
 * one and its repetition.
 */
data class UpdatePasswordRequest(
    @SerializedName("email") val email: String,
    @SerializedName("cellPhone") val cellPhone: String,
    @SerializedName("oldPassword") val oldPassword: String,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("checkPassword") val checkPassword: String,
)
