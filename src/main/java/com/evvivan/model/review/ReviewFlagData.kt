/*
 * Parcelable pair of a review id and its flag value.
 */
package com.evvivan.model.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewFlagData(
    val reviewId: Int,
    val reviewFlag: Int,
): Parcelable
