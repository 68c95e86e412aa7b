/*
 * Shows one downloadable coupon as a full-width row and restyles it from a UiState passed to
 * setData. setData picks enabled or disabled colors and icons from canDownload, then fills the
 * owned count, the discount text and the coupon details. The row's views are inflated lazily the
 * first time binding is read, so the first setData call inflates them. A tap on the download
 * button reports the coupon id through the clickDownloadButton callback.
 */
package com.evvivan.view.widget.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.evvivan.R
import app.databinding.DownloadItemBinding
import viewutils.getColorCompat
import viewutils.getTintColor
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

class DownloadCoupon @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * The views are inflated once and attached to this layout; every later read of binding returns
     * the same views.
     */
    private val bindingLazy by lazy(::inflateBinding)

    private val binding: DownloadItemBinding
        get() = bindingLazy

    /**
     * Read only at tap time, so it can be set before or after setData; while null, taps do
     * nothing.
     */
    var clickDownloadButton: ((couponId: Int) -> Unit)? = null

    private fun resolveColor(id: Int) = context.getColorCompat(id)
    private fun resolveTintList(id: Int) = context.getTintColor(id)

    private fun inflateBinding(): DownloadItemBinding {
        return DownloadItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Replaces any layout params with parent-matching width and content-wrapping height; init
     * calls it at construction.
     */
    private fun applyFullWidthLayout() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The value is already formatted text; the variant only chooses the won or percent format
     * resource it is placed into.
     */
    sealed class CouponDiscount {
        data class Rate(val value: String) : CouponDiscount()
        data class Amount(val value: String) : CouponDiscount()
    }

    /**
     * A null dDay or ownedCount hides its text view; canDownload chooses between the enabled and
     * disabled styling.
     */
    data class UiState(
        val discount: CouponDiscount,
        val name: String,
        val id: Int,
        val dDay: Int? = null,
        val period: String,
        val description: String,
        val ownedCount: Int? = null,
        val canDownload: Boolean,
    )
    init {
        applyFullWidthLayout()
    }

    /**
     * The when covers both sealed variants, so discountWonTv always gets new text.
     */
    private fun setDiscountPrice(data: CouponDiscount) {
        when (data) {
            is CouponDiscount.Amount -> {
                binding.discountWonTv.text = context.getString(R.string.discount_price_won)
                    .format(data.value)
            }

            is CouponDiscount.Rate -> {
                binding.discountWonTv.text = context.getString(R.string.discount_price_percent)
                    .format(data.value)
            }

        }
    }

    private fun applyInactiveDownloadStyle() {

        binding.downloadIb.isActivated = false
        binding.downloadIv.setImageResource(R.drawable.ic_download_circle)
        binding.downloadIv.imageTintList = resolveTintList(R.color.opal_50)
        binding.downloadedCountTv.setTextColor(resolveColor(R.color.opal_50))

    }

    private fun applyActiveDownloadStyle() {
        binding.downloadIb.isActivated = true
        binding.downloadIv.setImageResource(R.drawable.ic_download_circle_filled)
        binding.downloadIv.imageTintList = resolveTintList(R.color.primary_web_float)
        binding.downloadedCountTv.setTextColor(resolveColor(R.color.opal_60))
    }

    /**
     * Sets the root to enabled, the download icon to the filled and active style, and gives each
     * text its own shade.
     */
    private fun setEnabledState() {
        binding.root.isEnabled = true

        applyActiveDownloadStyle()

        listOf(binding.discountWonTv, binding.nameTv).forEach {
            it.apply { setTextColor(resolveColor(R.color.primary_web_float)) }
        }
        listOf(binding.ddayTv, binding.periodTv).forEach {
            it.apply { setTextColor(resolveColor(R.color.opal_60)) }
        }
        binding.descriptionTv.setTextColor(resolveColor(R.color.opal_70))
    }

    /**
     * Sets the root to disabled and gives the icon and all five texts the same muted color.
     */
    private fun setDisabledState() {
        binding.root.isEnabled = false

        applyInactiveDownloadStyle()
        setDisabledTextColors()
    }

    private fun setDisabledTextColors() {
        listOf(
            binding.discountWonTv,
            binding.nameTv,
            binding.ddayTv,
            binding.periodTv,
            binding.descriptionTv
        ).forEach {
            it.apply { setTextColor(resolveColor(R.color.opal_50)) }
        }
    }


    private fun setCouponInfo(data: UiState) {
        binding.nameTv.text = data.name

        // Zero or positive uses the expiring format and negative uses the expired one. abs shows
        // the count without a sign: dDay 3 gives the expiring text with 3, and dDay -2 gives the
        // expired text with 2.
        if (data.dDay == null) {
            binding.ddayTv.hide()
        } else {
            val format = when {
                data.dDay >= 0 -> {
                    context.getString(R.string.d_day_expiring)
                }

                else -> {
                    context.getString(R.string.d_day_expired)
                }
            }
            binding.ddayTv.show()
            binding.ddayTv.text = format.format(abs(data.dDay))
        }

        binding.periodTv.text = data.period

        binding.descriptionTv.text = data.description

        // The listener is set again on each bind and captures the current id, so a reused row
        // reports the coupon it shows now.
        binding.downloadIb.setOnSafeClick {
            clickDownloadButton?.invoke(data.id)
        }
    }

    private fun setDownloadCouponCount(count: Int?) {
        if (count == null) {
            binding.downloadedCountTv.hide()
        } else {
            binding.downloadedCountTv.show()
            binding.downloadedCountTv.text =
                context.getString(R.string.download_coupon_count).format(count)
        }
    }

    /**
     * Each call rewrites every text, color and visibility these helpers touch, so reusing the view
     * for another coupon leaves nothing from the previous one.
     */
    fun setData(data: UiState) {

        when (data.canDownload) {
            true -> setEnabledState()
            false -> setDisabledState()
        }

        setDownloadCouponCount(data.ownedCount)
        setDiscountPrice(data.discount)
        setCouponInfo(data)
    }

}
