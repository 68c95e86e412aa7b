/*
 * Describes one order parsed from JSON by Gson: its type code, id, date, total paid and an
 * optional item list, and derives a gift flag from the type code.
 */
package com.evvivan.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderShippingInfo(
        @SerializedName("orderType") val orderType: Long = 0,
        @SerializedName("orderId") val orderId: Long = 0,
        @SerializedName("orderDate") var orderDate: String = "",
        @SerializedName("totalPaidPrice") var totalPaidPrice: Int = 0,
        @SerializedName("orderItemList") var orderItemList: ArrayList<OrderItem>? = null
) : Parcelable {
        /** 선물/주문 타입 로직 **/
        val isGiftOrder: Boolean
                get() {
                        // Only type code 1 marks a gift order, so any other value, including the
                        // default 0, is treated as a regular order.
                        if (orderType == 1L) return true
                        return false
                }
}
