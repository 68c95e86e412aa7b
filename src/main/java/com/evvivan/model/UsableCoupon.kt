/*
 * Gson maps a response with status, message and one usable coupon through the SerializedName keys,
 * and the result can be passed between components as a Parcelable.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsableCoupon(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("msg")
    var message: String = "",
    @SerializedName("data")
    var data: UsableCouponInfo
) : Parcelable {

    @Parcelize
    data class UsableCouponInfo(
        var id: Int = 0,
        var uniqueId: Int = 0,
        var name: String = "",
        @SerializedName("resultPrice")
        var resultPrice: Int = 0,
        @SerializedName("discountPrice")
        var discountPrice: Int = 0
    ) : Parcelable {

        /**
         * Equality compares id only: an info with id 5 and resultPrice 100 equals one with id 5
         * and resultPrice 200, whatever their names.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is UsableCouponInfo) {
                return id == other.id
            } else {
                false
            }
        }

        /**
         * Returning the id keeps hashCode consistent with the id-only equals, so hash-based sets
         * and maps treat same-id entries as one.
         */
        override fun hashCode(): Int = id
    }
}
