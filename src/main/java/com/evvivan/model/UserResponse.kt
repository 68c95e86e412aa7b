/*
 * Wraps a server reply: a numeric status, the "msg" text as message, and the required User under
 * "data".
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserResponse(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String = "",
    @SerializedName("data")
    var user: User
) : Parcelable
