package com.evvivan.model.member

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The member's profile as the profile screens show and edit it. gender is 0 for a woman, 1 for a
 * man; birthday is the server's "yyyy.MM.dd" text, which the screen parses and shows again.
 */
@Parcelize
data class ProfileData(
    @SerializedName("name") var name: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("cellPhone") val cellPhone: String = "",
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("gender") var gender: Int = 0,
) : Parcelable
