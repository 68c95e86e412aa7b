/*
 * Callbacks a coupon screen implements to receive an applied coupon or a warning.
 */
package app.presenter

import app.base.BaseView

import com.evvivan.model.UsableCoupon

interface CouponView : BaseView {
    fun onApplyCoupon(info: UsableCoupon.UsableCouponInfo)

    fun warningMessage(resId: Int, coupon: String? = "")
}
