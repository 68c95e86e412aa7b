/*
 * Binds one coupon into a card: the discount as an amount or a percentage, the name, the remaining
 * period, an optional description, a deadline line and a badge area chosen by availableType.
 * Clicks on the brand and product buttons reach callers through the Observables from
 * getLinkBrandObserver and getLinkProductObserver, which emit the CouponDetail they were given.
 */
package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.R
import app.databinding.CouponItemBinding
import app.format.decimalFormat
import com.evvivan.model.CouponDetail
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class MyCouponBasicViewHolder(val parent: ViewGroup, val binding: CouponItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val deadlineTv by lazy { binding.couponDeadlineTv }
    private val nameTv by lazy { binding.couponNameTv }
    private val priceTv by lazy { binding.couponPriceTv }
    private val descriptionTv by lazy { binding.couponDescriptionTv }
    private val priceSubTv by lazy { binding.couponPriceSubTv }
    private val limitTermTv by lazy { binding.couponLimitTermTv }
    private val limitRemainDateTv by lazy { binding.couponLimitRemainDateTv }

    private val separateLine by lazy { binding.couponSeparateLine }
    private val brandBtn by lazy { binding.couponBrandBtn }
    private val productBtn by lazy { binding.couponProductBtn }
    private val productBadge by lazy { binding.couponProductBadge }
    private val badgeLayout by lazy { binding.couponBadgeLayout }

    /**
     * Last non-null availableType seen by onBind; a null value leaves it unchanged.
     */
    private var availableType = 0

    /**
     * Each subscription installs a setOnSafeClick handler on the brand button that emits data. The
     * Observable never completes, and once RxJava disposes the emitter, onNext on it is ignored.
     */
    fun getLinkBrandObserver(data: CouponDetail): Observable<CouponDetail> {
        return Observable.create(ObservableOnSubscribe {
            brandBtn.root.setOnSafeClick { _ ->
                it.onNext(data)
            }
        })
    }

    /**
     * Same as getLinkBrandObserver, but for the product button.
     */
    fun getLinkProductObserver(data: CouponDetail): Observable<CouponDetail> {
        return Observable.create(ObservableOnSubscribe {
            productBtn.root.setOnSafeClick { _ ->
                it.onNext(data)
            }
        })
    }

    fun onBind(data: CouponDetail) {
        // discountType 0 shows the formatted amount with the currency label; any other value puts
        // discountAmount into the percent string with the discount label.
        if (data.discountType == 0) {
            priceTv.text = data.discountAmount.decimalFormat()
            priceSubTv.text = binding.root.resources.getString(R.string.coupon_currency)
        } else {
            priceTv.text = String.format(binding.root.resources.getString(R.string.percent), data.discountAmount)
            priceSubTv.text = binding.root.resources.getString(R.string.discount)
        }

        deadlineTv.text = data.remainingPeriod
        nameTv.text = data.name
        // A null or blank description hides both the text and its separator line.
        val description = data.description ?: ""

        if (description.isNotBlank()) {
            descriptionTv.text = description
            separateLine.show()
            descriptionTv.show()
        } else {
            separateLine.hide()
            descriptionTv.hide()
        }

        val date = data.date

        // The date goes to limitRemainDateTv only when it equals the coupon_remain_today string;
        // otherwise it goes to limitTermTv, so exactly one of the two is shown.
        if (date == binding.root.resources.getString(R.string.coupon_remain_today)) {
            limitRemainDateTv.text = date
            limitTermTv.hide()
            limitRemainDateTv.show()
        } else {
            limitTermTv.text = date
            limitTermTv.show()
            limitRemainDateTv.hide()
        }

        // 0 shows the product badge, 1 the product button and 2 the brand button. Any other value
        // matches no branch and keeps the visibility from the previous bind; null hides only
        // badgeLayout.
        data.availableType?.let {
            availableType = it
            when (availableType) {
                0 -> {
                    badgeLayout.show()
                    productBadge.root.show()
                    productBtn.root.hide()
                    brandBtn.root.hide()
                }
                1 -> {
                    badgeLayout.show()
                    productBadge.root.hide()
                    productBtn.root.show()
                    brandBtn.root.hide()
                }
                2 -> {
                    badgeLayout.show()
                    productBadge.root.hide()
                    productBtn.root.hide()
                    brandBtn.root.show()
                }
            }
        } ?: let {
            badgeLayout.hide()
        }

    }

}
