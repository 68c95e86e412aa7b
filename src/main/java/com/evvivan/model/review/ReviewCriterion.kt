/*
 * Parcelable review criterion with no SerializedName, so Gson matches JSON keys to these property
 * names directly.
 */
package com.evvivan.model.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewCriterion(
    val id: Int,
    val type: String,
    val typeLabel: String,
    val criterionLabel: String,
): Parcelable
