/*
 * Shows one ordered product's row (brand, image, name, option, order message, price, count and
 * badges) through a view-binding layout inflated into this ConstraintLayout. Callers push each
 * value through its own setter, and no setter depends on another. setProductOption and
 * setProductOrderMsg make their views visible, so the last setVisibility call made after them
 * decides the final state. Click callbacks go through setOnSafeClick and may be null, in which
 * case taps do nothing.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evvivan.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.databinding.ProductInfoOrderDetailBinding
import app.extensions.rounding
import app.format.NumberFormatter
import viewutils.DimenUtil
import viewutils.setOnSafeClick
import viewutils.show

class ProductInfoOrderDetail @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated views become children of this layout without a
     * separate addView.
     */
    private val binding = ProductInfoOrderDetailBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBrandName(brandName: String, clickCallback: (() -> Unit)? = null) {
        binding.brandNameTv.text = brandName
        // The listener is attached even when clickCallback is null, and the tap then does nothing.
        binding.brandNameTv.setOnSafeClick { clickCallback?.invoke() }
    }

    fun setProductImage(
        imgUrl: String,
        glide: RequestManager? = null,
        clickCallback: (() -> Unit)? = null,
    ) {
        // A caller-supplied RequestManager is used when given; otherwise one is created from this
        // view's context.
        val requestManager = glide ?: Glide.with(context)
        requestManager.load(imgUrl).rounding(DimenUtil.getDp(context, 2f))
            .placeholder(R.drawable.ic_default_product).thumbnail(0.1f)
            .into(binding.productIv)
        binding.productIv.setOnSafeClick { clickCallback?.invoke() }
    }

    fun setProductName(
        productName: String, isSingleLine: Boolean = false, postLineCount: ((Int) -> Unit)? = null
    ) {
        binding.productNameTv.apply {
            text = productName
            this.isSingleLine = isSingleLine
            if (postLineCount != null) {
                // lineCount is only known after layout, so it is read in a posted runnable;
                // reading it right away can give 0.
                post {
                    postLineCount(binding.productNameTv.lineCount)
                }
            }
        }
    }

    fun setProductOption(option: String) {
        binding.productOptionTv.apply {
            text = option
            show()
        }
    }

    fun setProductOrderMsg(msg: String) {
        binding.productMsgTv.apply {
            text = String.format(resources.getString(R.string.format_order_msg_d), msg)
            show()
        }
    }

    fun setProductPriceAndCount(
        sumPrice: Int, count: Int, price: Int? = null
    ) {
        binding.productPriceTv.text = NumberFormatter.decimalFormat(sumPrice)
        binding.productCountTv.text = count.toString()
        // With price null the unit-price view is hidden and keeps whatever text it had before.
        binding.productSinglePriceTv.isVisible = price != null
        if (price != null) binding.productSinglePriceTv.text = NumberFormatter.decimalFormat(price)
    }

    fun setVisibilityBrandName(isShow: Boolean) {
        binding.brandNameTv.isVisible = isShow
    }

    fun setVisibilityDiscountHistory(isShow: Boolean, callback: () -> Unit) {
        binding.productDiscountHistoryTv.run {
            isVisible = isShow
            setOnSafeClick {
                callback()
            }
        }
    }

    fun setVisibilityProductOption(isShow: Boolean) {
        binding.productOptionTv.isVisible = isShow
    }

    fun setVisibilityProductOrderMsg(isShow: Boolean) {
        binding.productMsgTv.isVisible = isShow
    }

    fun setVisibilityTodayDeliveryBadge(isShow: Boolean) {
        binding.todayDeliveryIv.isVisible = isShow
    }
}
