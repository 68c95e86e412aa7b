/*
 * Parcelable option choice; count is one unless given.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectionOption(
    var optionId: Int,
    var count: Int = 1
) : Parcelable
