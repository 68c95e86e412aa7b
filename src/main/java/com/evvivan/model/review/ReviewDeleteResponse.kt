/*
 * Wraps the reply to a review deletion: a numeric status, a message and a ReviewInsertData
 * payload, each read from its JSON key.
 */
package com.evvivan.model.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewDeleteResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") val data: ReviewInsertData
): Parcelable
