/*
 * Holds the state of one purchase as a Parcelable, so Android can pass it between components:
 * product groups keyed by Int, price and point totals, payment type, and the buyer, gift,
 * recipient and refund-bank details.
 */
package com.evvivan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is mutable and starts at zero, empty or null. The derived accumulatePoint uses
 * integer division, which truncates: 12,345 − 1,000 − 300 = 11,045, which gives 110.
 */
@Parcelize
data class ProductPurchase (
    var isFromCart : Boolean = false,
    var productGroupMap: LinkedHashMap<Int, ProductGroup.Group> = LinkedHashMap(),
    var totalPrice: Int = 0,
    var totalCount: Int = 0,
    var totalDeliveryPrice: Int = 0,
    var totalDeliveryExtraPrice: Int = 0,
    var totalUsedCouponPrice: Int = 0,
    var totalUsedPoint: Int = 0,
    var totalUsablePoint: Int = 0,
    var totalPaymentPrice: Int = 0,
    var accumulationPoint : Int = 0,
    var paymentType : String = "",
    var buyer: User? = null,
    var giftInfo: GiftInfo? = null,
    var recipient: Recipient? = null,
    var refundBank: RefundBank.Data? = null,
    var possiblePhonePayment: Int = 0,
    var isGift : Boolean = false
) : Parcelable {
    // 1% of the price left after coupons and used points
    val accumulatePoint: Int
        get() = (totalPrice - totalUsedCouponPrice - totalUsedPoint) / 100
}
