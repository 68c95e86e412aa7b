/*
 * Screen contract for showing coupon details and reporting coupon-code availability.
 */
package app.adapter2

import com.evvivan.model.Coupon

interface CouponView {
    fun setData(couponInfo: Coupon.CouponInfo)
    fun setIsAvailableCouponCode(isAvailable: Boolean, position: Int = 0)
}
