/*
 * Parcelable holder of three integer point amounts, one per review kind.
 */
package com.evvivan.model.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewPointBenefit(
    val normal: Int,
    val photo: Int,
    val productFirstPhoto: Int,
) : Parcelable
