/*
 * Parcelable holder of a number and a non-null URL string, both of which can be reassigned.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImgUrl(
    var no: Int,
    var url: String
) : Parcelable
