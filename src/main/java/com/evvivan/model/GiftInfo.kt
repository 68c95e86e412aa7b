/*
 * Parcelable pair of mutable recipient and message strings, both defaulting to empty.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftInfo(
    var recipient: String = "",
    var message: String = ""
) : Parcelable
