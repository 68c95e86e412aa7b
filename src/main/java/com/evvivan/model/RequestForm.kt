/*
 * Mutable parcelable form holding an order item id, reason fields, a responsibility code and an
 * optional Bank.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestForm (
    var orderItemId: Long = 0L,
    var reasonType: Int = 0,
    var responsibility: Int = 0,
    var reasonTypeName: String = "",
    var reasonInput: String = "",
    var bank: Bank? = null
) : Parcelable
