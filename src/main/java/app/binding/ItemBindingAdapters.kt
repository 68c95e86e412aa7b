/*
 * Sets product item views: discount label, formatted price, like heart and hiding by layout type.
 */
package app.binding

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isGone
import androidx.databinding.BindingAdapter
import app.format.NumberFormatter
import payment.SectionLayoutType

object ItemBindingAdapters {

    @JvmStatic
    @BindingAdapter("discount")
    fun discount(view: TextView, discountRate: Int?) {
        // A null rate leaves the label as it was.
        if (discountRate == null) {
            return
        }

        // Zero or negative rates hide the label but still set its text; a rate of 15 shows as
        // "15%".
        view.isGone = if (discountRate > 0) false else true
        view.text = String.format("%d%%", discountRate)
    }

    @JvmStatic
    @BindingAdapter("price")
    fun price(view: TextView, price: Int?) {
        // A null price is shown as a formatted 0.
        view.text = NumberFormatter.decimalFormat(price ?: 0)
    }

    @JvmStatic
    @BindingAdapter("isLike")
    fun isLike(view: ImageButton, isLiked: Boolean) {
        view.setImageResource(if (isLiked) R.drawable.ic_heart_pink else R.drawable.ic_heart_transparency)
    }

    @JvmStatic
    @BindingAdapter("setView")
    fun setView(view: View, productListLayout: Int?) {
        productListLayout?.let {
            // Hidden only for the small swipe layout and visible for any other; null leaves
            // visibility alone.
            view.isGone = if (it == SectionLayoutType.SMALL_SWIPE.value)
                true else false
        }

    }

}
