/*
 * Renders one cart product row from a State snapshot: bind writes the name, prices, image,
 * today-delivery badge and option text into a binding that is inflated into this layout on first
 * use. Each bind overwrites what the previous one showed, so the view can be reused for another
 * product. The optional callback receives the name's line count after layout.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evvivan.R
import com.bumptech.glide.Glide
import app.databinding.ProductCartItemBinding
import viewutils.getDp
import app.format.NumberFormatter
import app.extensions.rounding

class PaymentProductInfo @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflation waits until the first binding access and attaches the layout as this view's child,
     * so it happens at most once per instance.
     */
    private val bindingLazy: Lazy<ProductCartItemBinding> = lazy {
        ProductCartItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ProductCartItemBinding get() = bindingLazy.value

    data class State(
        val name: String,
        val imgUrl: String,
        val price: Int,
        val count: Int,
        val totalPrice: Int,
        val optionType: String,
        val isTodayDeliveryVisible: Boolean
    )

    fun bind(
        state: State,
        nameLineCountCallback: (Int) -> Unit = { },
    ) {
        // Because bind always passes a callback, even the default no-op one, every bind schedules
        // a posted line-count read.
        setProductName(state.name, postLineCount = nameLineCountCallback)
        bindPrices(
            count = state.count,
            price = state.price,
            totalPrice = state.totalPrice,
        )
        setProductImage(state.imgUrl)
        setVisibilityTodayDeliveryBadge(state.isTodayDeliveryVisible)
        setProductOption(state.optionType)
    }

    private fun bindPrices(totalPrice: Int, price: Int, count: Int) {
        binding.apply {
            productTotalPriceTv.text = NumberFormatter.decimalFormat(totalPrice)
            totalCountTv.text = count.toString()
            // A non-positive unit price hides the unit label and leaves its old text as it was.
            // For example, price 0 with count 3 and total 9000 shows only the total and the count.
            productSinglePriceTv.isVisible = price > 0
            if (price > 0) productSinglePriceTv.text = NumberFormatter.decimalFormat(price)
        }
    }

    private fun setProductImage(imgUrl: String) {
        val radius = context.getDp(2f)
        Glide.with(context)
            .load(imgUrl)
            .rounding(radius)
            .placeholder(R.drawable.ic_product_empty)
            .into(binding.productIv)
    }

    private fun setProductName(
        productName: String,
        isSingleLine: Boolean = false,
        postLineCount: ((Int) -> Unit)? = null
    ) {
        binding.productNameTv.apply {
            text = productName
            setSingleLine(isSingleLine)
            // lineCount is read in a posted runnable because it only reflects the new text once
            // the text view has been laid out.
            postLineCount?.let { callback -> post { callback(binding.productNameTv.lineCount) } }
        }
    }

    private fun setProductOption(option: String) {
        // An empty option string hides the label.
        binding.productOptionTv.isVisible = option.isNotEmpty()
        binding.productOptionTv.text = option
    }

    private fun setVisibilityTodayDeliveryBadge(isShow: Boolean) {
        binding.todayDeliveryIv.isVisible = isShow
    }
}
