/*
 * Carries user profile fields read from JSON through Gson.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults let Profile() build id 0 with empty strings.
 */
@Parcelize
data class Profile (
    @SerializedName("id") var id: Long = 0,
    @SerializedName("email") var email: String = "",
    @SerializedName("nickname") var nickname: String = "",
    @SerializedName("name") var name: String = "",
) : Parcelable
