/*
 * Models a cart split by store: overall totals and points at the top, and per-store sums, fees,
 * coupon totals and products in each Group, so the whole tree can be parsed from JSON and passed
 * as a Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductGroup(
    @SerializedName("name") var name: String = "",
    @SerializedName("totalPrice") var totalPrice: Int = 0,
    @SerializedName("totalCount") var totalCount: Int = 0,
    var totalDeliveryFee: Int = 0,
    @SerializedName("point") var point: Int = 0,
    @SerializedName("cartList") var cartList: ArrayList<Group>,
) : Parcelable {

    /**
     * Group must itself be Parcelable, because writing cartList to a parcel writes every element.
     */
    @Parcelize
    data class Group(
        @SerializedName("storeId") var storeId: Int = 0,
        @SerializedName("storeName") var storeName: String = "",
        @SerializedName("storeSumPrice") var storeSumPrice: Int = 0,
        var deliveryFee: Int = 0,
        var deliveryExtraFree: Int = 0,
        var totalUsedCouponPrice: Int = 0,
        @SerializedName("productList") var productList: ArrayList<CartProduct>,
    ) : Parcelable
}
