/*
 * Binding adapters for an order's discount summary. Point and coupon amounts show as dash-prefixed
 * decimals, or "0" when not positive. A missing coupon name falls back to "-", and the coupon code
 * view is hidden when the code is blank.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.evvivan.model.OrderItem
import app.format.NumberFormatter
import com.evvivan.utils.ViewUtils

object CouponBindingAdapter {
    
    @JvmStatic
    @BindingAdapter("setUsedPointValue")
    fun TextView.setUsedPointValue(usedPoint: Int) {
        // For example, 1500 becomes "- " followed by decimalFormat(1500). Zero and negative values
        // both show a plain "0".
        text =
            if (usedPoint > 0) usedPoint.formatDiscount() else "0"
    }
    
    @JvmStatic
    @BindingAdapter("setUsedCouponValue")
    fun TextView.setUsedCouponValue(item: OrderItem) {
        // Same rule as points, applied to the order item's coupon price.
        text = if (item.usedCouponPrice > 0) {
            item.usedCouponPrice.formatDiscount()
        } else {
            "0"
        }
    }
    
    @JvmStatic
    @BindingAdapter("setUsedCouponName")
    fun TextView.setUsedCouponName(name: String?) {
        // Null, empty or whitespace-only names all show "-".
        text = if (name.isNullOrBlank()) "-" else name
    }
    
    @JvmStatic
    @BindingAdapter("setUsedCouponInfo")
    fun TextView.setUsedCouponInfo(couponCode: String?) {
        // A blank code hides the view. The else branch shows it again and sets the code for
        // later non-blank codes.
        if (couponCode.isNullOrBlank()) ViewUtils.hide(this)
        else {
            visibility = View.VISIBLE
            text = couponCode
        }
    }
    
    /**
     * Only adds the "- " prefix; digit grouping comes from NumberFormatter.
     */
    private fun Int.formatDiscount(): String = "- " + NumberFormatter.decimalFormat(this)
}
