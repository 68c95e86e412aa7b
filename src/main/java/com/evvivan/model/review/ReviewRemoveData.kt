/*
 * Parcelable pair of product and review identifiers.
 */
package com.evvivan.model.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewRemoveData(
    val productId: Int = 0,
    val reviewId: Int,
) : Parcelable
