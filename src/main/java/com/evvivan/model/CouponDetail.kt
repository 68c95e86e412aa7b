/*
 * One coupon entry as parsed by Gson from JSON and passed between Android components as a
 * Parcelable, with every field given a default value.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponDetail(
    @SerializedName("id")
    var couponId: Int = 0,

    @SerializedName("couponId")
    var uniqueId: Int = 0,

    @SerializedName("discountType")
    var discountType: Int = 0,

    @SerializedName("discountAmount")
    var discountAmount: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("availableType")
    var availableType: Int? = 0,

    @SerializedName("exclude24k")
    val exclude24k: Boolean = false,

    @SerializedName("remainingPeriod")
    var remainingPeriod: String = "",

    @SerializedName("date")
    var date: String = "",

    @SerializedName("discountPrice")
    var discountPrice: Int? = 0,

    var isInUse: Boolean = false
) :
    Parcelable
