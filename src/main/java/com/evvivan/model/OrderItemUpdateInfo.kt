/*
 * Parcelable, unannotated bundle of order and item ids, status values and an optional OrderDelay.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only status must be passed; other fields default to zero or null.
 */
@Parcelize
data class OrderItemUpdateInfo(
    var orderId: Long = 0,
    var orderItemId: Long = 0,
    var status: Int,
    var statusCode: Int = 0,
    var resultId: Int = 0,
    var orderDelay: OrderDelay? = null
) : Parcelable
