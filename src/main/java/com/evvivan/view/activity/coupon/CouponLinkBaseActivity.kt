/*
 * Base screen for lists tied to one coupon. The coupon comes from the intent extras through a
 * property delegate, and the screen closes in onCreate when the coupon's uniqueId is not positive.
 * The layout is inflated lazily, and every view field resolves through that single binding. The
 * coupon header and guide start hidden until a subclass calls bindCouponDetail. Presenter
 * callbacks for warnings, likes and refresh are handled here, and refresh and paging are passed on
 * to the subclass through onRetryRequest and initScrollListener.
 */
package com.evvivan.view.activity.coupon

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.evvivan.R
import com.evvivan.model.CouponDetail
import com.evvivan.model.Product
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.BaseActivity

import app.databinding.CouponList2Binding as CouponListBinding
import app.dialog.ConfirmDialog
import viewutils.hide
import viewutils.show
import app.format.NumberFormatter
import app.presenter.CouponLinkPresenter
import app.presenter.ProductListView

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

abstract class CouponLinkBaseActivity : BaseActivity<ProductListView, CouponLinkPresenter>(), ProductListView {

    /**
     * The explicit key "coupon_detail" is used instead of the property name; each access reads the
     * intent again and falls back to the given CouponDetail when the extra is missing.
     */
    protected val mCouponDetail: CouponDetail by IntentExtraProperty("coupon_detail", this, CouponDetail())

    /**
     * Inflation happens on first access, normally in onCreateUI; every view field below is derived
     * from this one binding.
     */
    private val binding by lazy { CouponListBinding.inflate(layoutInflater) }
    private val toolbar by lazy { binding.toolbar }
    protected val recyclerViewProperty: RecyclerView by lazy { binding.recyclerview }
    private val appBarLayout by lazy { binding.appBarLayout }
    private val evvivanToolbarLayout by lazy { binding.evvivanToolbar }

    private val couponInfoBinding by lazy { binding.couponInfoLayout }
    private val couponGuideBinding by lazy { couponInfoBinding.couponInfoGuide }
    private val couponNameTv by lazy { couponInfoBinding.couponInfoNameTv }
    private val priceTv by lazy { couponInfoBinding.couponInfoPriceTv }
    private val priceSubTv by lazy { couponInfoBinding.couponInfoPriceSubTv }
    private val remainTv by lazy { couponInfoBinding.couponInfoRemainTv }
    private val limitTermTv by lazy { couponInfoBinding.couponInfoLimitTermTv }
    private val limitRemainDateTv by lazy { couponInfoBinding.couponInfoLimitRemainDateTv }
    private val guideTv by lazy { couponInfoBinding.couponInfoGuide.couponGuideTv }
    /**
     * Evaluated once on first access, so later changes to the intent's coupon are not reflected.
     */
    protected val exclude24kProperty by lazy { mCouponDetail.exclude24k }

    override fun getScreenName(): String = ""

    override fun onCreatePresenter(): CouponLinkPresenter = CouponLinkPresenter(this)

    override fun onCreateUI(): View {
        val rootView = binding.root

        setSupportActionBar(toolbar)
        evvivanToolbarLayout.setHandler(this)

        // Disables item animations, so adapter updates redraw without animation.
        recyclerViewProperty.itemAnimator = null

        // Both sections stay hidden until bindCouponDetail fills them; the guide may stay hidden
        // if the coupon has no description.
        couponInfoBinding.root.hide()
        couponGuideBinding.root.hide()

        return rootView
    }

    /**
     * A zero or negative id counts as no usable coupon.
     */
    private fun hasUniqueId() = (mCouponDetail.uniqueId > 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no usable coupon id there is nothing to request, so the screen closes.
        if (hasUniqueId().not()) {
            finish()
        }
    }

    /**
     * Expands the app bar as well as resetting the list, so the coupon header is visible again.
     */
    override fun scrollTop() {
        appBarLayout.setExpanded(true)
        recyclerViewProperty.scrollTo(0, 0)
    }

    protected fun setToolbarTitle(@StringRes titleResId: Int) {
        evvivanToolbarLayout.setLazyTitle(getString(titleResId))
    }

    /**
     * Called by subclasses once data arrives; it shows the header and sets every text from the
     * current intent coupon.
     */
    protected fun bindCouponDetail() {
        val coupon = mCouponDetail
        couponInfoBinding.root.show()
        // Type 0 shows the amount through NumberFormatter with the won unit. Any other type
        // formats the amount with coupon_info_price and shows the rate label.
        if (coupon.discountType == 0) {
            priceTv.text =
                NumberFormatter.decimalFormat(coupon.discountAmount)
            priceSubTv.text = resources.getString(R.string.evvivan_won)
        } else {
            priceTv.text = String.format(getString(R.string.coupon_info_price), coupon.discountAmount)
            priceSubTv.text = resources.getString(R.string.coupon_info_rate_text)
        }
        remainTv.text = coupon.remainingPeriod

        couponNameTv.text = coupon.name

        val date = coupon.date
        // The date is compared with a localized string. On a match it goes in the remaining-date
        // view; otherwise it goes in the term view. Exactly one of the two is visible.
        if (date == getString(R.string.coupon_link_installation)) {
            limitRemainDateTv.text = date
            limitTermTv.hide()
            limitRemainDateTv.show()
        } else {
            limitTermTv.text = date
            limitTermTv.show()
            limitRemainDateTv.hide()
        }

        // A null description becomes empty, and an empty or whitespace-only guide hides the whole
        // guide section.
        val guide = coupon.description ?: ""
        if (guide.isNotBlank()) {
            couponGuideBinding.root.show()
            guideTv.text = guide
        } else {
            couponGuideBinding.root.hide()
        }
    }

    override fun warningMessage(giftChoiceStatus: Int, message: String?) {

        var content = ""
        var aBtnMessage = ""
        var exitCallback: (() -> Unit)? = null

        // Only the two listed statuses set text and an exit action. Any other status keeps empty
        // strings and no callback.
        when (giftChoiceStatus) {
            107340000, 107350000 -> {
                content = getString(R.string.time_out_page_message)
                aBtnMessage = getString(R.string.confirm)

                // For these statuses, confirming sets result code 318 and then leaves the screen.
                exitCallback = {
                    setResult(318)
                    onBackPressed()
                }
            }
        }

        // The check runs after the texts are built, so no dialog is attached to a finishing or
        // destroyed activity.
        if (LayoutSizeUtil.isActivityAvailable(this).not()) {
            return
        }

        ConfirmDialog.newInstance(titleStr = content, yesBtnStr = aBtnMessage).apply {
            // Any button runs the exit action; with a null callback the dialog just closes.
            setAnyBtnCallback { exitCallback?.invoke() }
        }.show(supportFragmentManager, loggerTag)
    }

    override fun refresh() {
        onRetryRequest()
    }

    abstract fun onRetryRequest()

    override fun completedProductLike(item: Product) {
        showBlackToast(R.string.message_like_completed)
        AnalyticsUtils.onCompletedLike(item)
    }

    override fun removeProductLike(item: Product) {
        showBlackToast(R.string.message_like_removed)
        AnalyticsUtils.onRemovedToProductWishlist(item.name, item.id)
    }

    /**
     * Subclasses decide how paging listeners are attached for a given total count.
     */
    abstract override fun initScrollListener(allCount: Int)

    // Reads the coupon detail from the activity's intent extras, falling back to the default value.
    protected class IntentExtraProperty(private val key: String?, private val activity: Activity, private val defaultValue: CouponDetail)
        : ReadOnlyProperty<Activity, CouponDetail> {

        // A null key falls back to the property's name. Missing extras, or an extra of another
        // type, yield the default value.
        override fun getValue(thisRef: Activity, property: KProperty<*>): CouponDetail {
            val extras = activity.intent.extras
            return extras?.get(key ?: property.name) as? CouponDetail
                ?: defaultValue
        }
    }
}
