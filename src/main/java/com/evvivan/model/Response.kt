/*
 * Parses a plain status-and-message reply, taking the text from either the msg or the message key.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Response(
    @SerializedName("status") var status: Int = 0,
    @SerializedName(value = "msg", alternate = ["message"]) var message: String? = null
) : Parcelable
