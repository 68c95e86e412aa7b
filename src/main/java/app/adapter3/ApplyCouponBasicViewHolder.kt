/*
 * Renders one coupon row from a pair of applicability flag and coupon detail, and reports taps on
 * the row as an Observable. onBind first sets the disable cover, enabled state and in-use badge,
 * then fills in the name, description, amount and validity text. It ends with updateChecked, which
 * fixes the container's checked state and the check icon. getClickObserver wires the container
 * click only when subscribed, emitting the position and coupon it was created with.
 */
package app.adapter3

import android.util.TypedValue
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.R
import app.databinding.CouponItemBinding
import app.format.NumberFormatter

import com.evvivan.model.CouponDetail

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class ApplyCouponBasicViewHolder(
    private val parent: ViewGroup,
    private val binding: CouponItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each view reference is resolved from the binding on first use and reused for the life of the
     * holder.
     */
    private val container by lazy {
        binding.couponContainer
    }

    private val checkIcon by lazy {
        binding.couponCheckIv
    }

    private val inUseBadge by lazy {
        binding.couponInUseBadge
    }

    private val deadlineTv by lazy {
        binding.couponDeadlineTv
    }

    private val nameTv by lazy {
        binding.couponNameTv
    }

    private val priceTv by lazy {
        binding.couponPriceTv
    }

    private val discountBinding by lazy {
        binding.couponDiscount
    }

    private val descriptionTv by lazy {
        binding.couponDescriptionTv
    }

    private val priceSubTv by lazy {
        binding.couponPriceSubTv
    }

    private val limitTermTv by lazy {
        binding.couponLimitTermTv
    }

    private val limitRemainDateTv by lazy {
        binding.couponLimitRemainDateTv
    }

    private val limitRemainTermTv by lazy {
        binding.couponLimitRemainTermTv
    }

    private val separateLine by lazy {
        binding.couponSeparateLine
    }

    private val disableCover by lazy {
        binding.couponDisableCover
    }

    private val badgeLayout by lazy {
        binding.couponBadgeLayout
    }

    fun getParent(): ViewGroup {
        return parent
    }

    fun getBinding(): CouponItemBinding {
        return binding
    }

    fun onBind(
        item: Pair<Boolean, CouponDetail>,
        isChecked: Boolean,
        hasExclusiveDeal: Boolean,
    ) {
        val c = binding
        val isApplicable = item.first
        val detail = item.second

        // InUse
        inUseBadge.root.hide()
        // The badge is hidden just before this branch. It is shown again only for an applicable,
        // unchecked coupon whose isInUse is set while hasExclusiveDeal is false. The container's
        // final checked state is set later by updateChecked, from isChecked alone.
        if (isApplicable) {
            disableCover.hide()
            if (isChecked) {
                container.setChecked(true)
            } else if (detail.isInUse) { // 적용된 쿠폰
                if (hasExclusiveDeal) {
                    inUseBadge.root.hide()
                } else {
                    inUseBadge.root.show()
                }
            } else {
                container.setChecked(false)
            }

            // A null discountPrice becomes 0, and bindDiscount then hides the discount block.
            val discountInt = detail.discountPrice ?: 0
            bindDiscount(discountInt)
        } else {
            disableCover.show()
            container.setChecked(false)
        }

        // Both flags are set on every bind because the holder is reused for other rows.
        container.setEnabled(isApplicable)
        container.setClickable(isApplicable)

        // 만료 임박
        deadlineTv.hide()
        limitTermTv.hide()
        badgeLayout.hide()

        // 쿠폰 이름
        nameTv.setText(detail.name)

        // 쿠폰 설명
        val description = detail.description ?: ""
        // isNotBlank treats a whitespace-only description like a missing one, so the separator
        // line is hidden along with the text.
        if (description.isNotBlank()) {
            descriptionTv.setText(description)
            separateLine.show()
            descriptionTv.show()
        } else {
            // No Description
            separateLine.hide()
            descriptionTv.hide()
        }

        // 할인 가격 설정
        if (detail.discountType == 0) {
            priceTv.setText(NumberFormatter.decimalFormat(detail.discountAmount))
            priceSubTv.setText(c.root.resources.getString(R.string.lb_won))
        } else {
            priceTv.setText(String.format(c.root.resources.getString(R.string.common_limit_percentage), detail.discountAmount))
            priceSubTv.setText(c.root.resources.getString(R.string.coupon_dc))
        }

        // 쿠폰 사용 제한
        val limit = c.root.resources.getString(R.string.common_limit_no_typing)
        // When date equals the common_limit_no_typing string, that text alone is shown and the
        // term line is hidden. Otherwise remainingPeriod goes into the date view and date goes
        // into the coupon_limit_until_term template.
        if (detail.date == limit) {
            limitRemainDateTv.setText(detail.date)
            limitRemainTermTv.hide()
        } else {
            limitRemainDateTv.setText(detail.remainingPeriod)
            limitRemainTermTv.show()
            limitRemainTermTv.setText(String.format(c.root.resources.getString(R.string.coupon_limit_until_term), detail.date))
        }

        // Check icon
        updateChecked(isChecked)
    }

    /**
     * The listener is attached only when the Observable is subscribed. pos and item are captured
     * at creation, so rebinding the holder to another coupon does not change what this Observable
     * emits.
     */
    fun getClickObserver(pos: Int, item: CouponDetail): Observable<Pair<Int, CouponDetail>> {
        return Observable.create { e ->
            bindClickEmitter(pos, item, e)
        }
    }

    private fun bindClickEmitter(pos: Int, item: CouponDetail, e: ObservableEmitter<Pair<Int, CouponDetail>>) {
        container.setOnSafeClick {
            emitClick(e, pos, item)
        }
    }

    private fun emitClick(e: ObservableEmitter<Pair<Int, CouponDetail>>, pos: Int, item: CouponDetail) {
        e.onNext(pos to item)
    }

    /**
     * A discount of zero or less hides the block, but its text and sizes are still set.
     * getDimension returns pixels, so sizing in COMPLEX_UNIT_PX keeps the dimension from being
     * scaled a second time.
     */
    private fun bindDiscount(discount: Int) {
        val c = discountBinding
        if (discount <= 0) {
            c.root.hide()
        } else {
            c.root.show()
        }
        val res = c.root.context.resources
        val textSize = res.getDimension(R.dimen.font_size_15adp)
        c.discountPriceTv.text = String.format(
            res.getString(R.string.lb_minus_dc),
            NumberFormatter.decimalFormat(discount)
        )
        c.discountPriceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        c.discountCurrencyTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * The icon follows the checked state read back from the container after it is set.
     */
    private fun updateChecked(isChecked: Boolean) {
        val c = container

        c.setChecked(isChecked)
        if (c.isChecked()) {
            checkIcon.show()
        } else {
            checkIcon.hide()
        }
    }
}
