package com.evvivan.model.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The review a write or delete request acted on.
 */
@Parcelize
data class ReviewInsertData(
    @SerializedName("reviewId") val reviewId: Int = 0,
): Parcelable
