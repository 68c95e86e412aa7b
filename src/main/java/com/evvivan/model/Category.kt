/*
 * Parcelable pair of a fixed numeric id and a renamable name.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: Int,
    var name: String
)
    :
    Parcelable
