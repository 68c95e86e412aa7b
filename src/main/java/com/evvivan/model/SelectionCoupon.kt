/*
 * Parcelable record linking one coupon id to a cart product and option pair.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectionCoupon(
    var cartProductId: Int = 0,
    var cartOptionId: Int = 0,
    var couponId: Int = 0
) : Parcelable
