/*
 * Parcelable holder for an image's pixel width, height and URL string.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeDealImage(
    val width: Int,
    val height: Int,
    val imgUrl: String
) : Parcelable
