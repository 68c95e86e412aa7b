/*
 * Parcelable bundle of product, review, order and order-item identifiers; order identifiers are
 * Long.
 */
package com.evvivan.model.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewWriteData(
    val productId: Int,
    val reviewId: Int,
    val orderId: Long,
    val orderItemId: Long
): Parcelable
