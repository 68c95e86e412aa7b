/*
 * Gson-mapped shipping reply: a numeric status, an optional msg text, and a data object holding
 * the order list.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class OrderShipping(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String? = null,
    @SerializedName("data")
    var data: Data
): Parcelable{
    /**
     * Wraps the orderList key; the list is nullable and defaults to null.
     */
    @Parcelize
    data class Data(
        @SerializedName("orderList")
        val orderShippingList: ArrayList<OrderShippingInfo>? = null
    ): Parcelable
}
