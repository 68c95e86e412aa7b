/*
 * Holds the cart, product and option ids for one cart entry, mapped to JSON keys by Gson and
 * passable as a Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * productOptionId is nullable but defaults to 0, so an unset option is sent as 0 unless a caller
 * sets it to null.
 */
@Parcelize
data class CartListParam(
    @SerializedName("cartId")
    var cartId: Int = 0,
    @SerializedName("productId")
    var productId: Int = 0,
    @SerializedName("productOptionId")
    var productOptionId: Int? = 0,
) : Parcelable
