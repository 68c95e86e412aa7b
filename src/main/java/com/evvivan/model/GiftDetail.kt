/*
 * Parcelable gift record where recipient and message are mutable, url alone is nullable, and every
 * field has a default.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftDetail(
    var recipient: String = "",
    var message: String = "",
    val status: Int = 0,
    val expireDate: String = "",
    val url: String? = null
) : Parcelable
