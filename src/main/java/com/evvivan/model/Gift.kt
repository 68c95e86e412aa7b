/*
 * Parcelable record of three strings that Gson binds to the JSON keys recipient, expireDate and
 * url.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Gift(
    @SerializedName("recipient")
    val recipient: String,
    @SerializedName("expireDate")
    val expireDate: String,
    @SerializedName("url")
    val url: String
) : Parcelable
