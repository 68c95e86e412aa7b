/*
 * Lets the user pick one coupon for a single cart product and hands it back to the calling screen.
 * The product, purchase totals and coupons already chosen come from intent extras through three
 * read-only delegates. onCreate subscribes to the adapter's coupon taps and asks the presenter for
 * the available coupons, and the presenter receives the adapter to fill. A tap reuses an existing
 * selection, asks for confirmation when the coupon is flagged isInUse, or first checks the price
 * left after points and discount. The apply button sends the stored coupon to the presenter, whose
 * onApplyCoupon returns result 302, or returns 303 at once when nothing is selected.
 */
package com.evvivan.view.activity.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.OpenCartAction
import app.databinding.ApplyCouponBinding
import app.mypage.adapter.ApplyCouponAdapter
import app.presenter.ApplyCouponPresenter
import app.presenter.CouponView
import app.dialog.ConfirmDialog
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.CartProduct
import com.evvivan.model.CouponDetail
import com.evvivan.model.ProductPurchase
import com.evvivan.model.SelectionCoupon
import com.evvivan.model.SimpleCouponInfo
import com.evvivan.model.UsableCoupon
import com.evvivan.utils.LayoutSizeUtil as ActivityUtils
import com.evvivan.utils.PriceCalculator
import com.evvivan.view.activity.BaseActivity
import io.reactivex.rxkotlin.addTo
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import timber.log.Timber
import viewutils.setOnSafeClick

class ApplyCouponActivity : BaseActivity<CouponView, ApplyCouponPresenter>(), CouponView {

    /**
     * Each read looks the extra up again. If the extra is missing or has another type, the one
     * default instance given here is returned.
     */
    private val mCartProduct by IntentCartProductDelegate("cart_product", this, CartProduct())
    private val mProductPurchase by IntentProductPurchaseDelegate("product_purchase", this, ProductPurchase())
    private val mSelectionCouponList by IntentCouponListDelegate("use_coupon", this, ArrayList())

    private val binding by lazy { ApplyCouponBinding.inflate(layoutInflater) }

    /**
     * Built on first access, which may come from onCreatePresenter. A null optionId is passed to
     * the adapter as 0, while presenter requests get the raw nullable value.
     */
    private val couponAdapter by lazy {
        ApplyCouponAdapter(
            this, mCartProduct.productId, mCartProduct.optionId ?: 0, mSelectionCouponList
        )
    }

    private val toolbar by lazy { binding.applyCouponToolbar }
    private val recyclerView by lazy { binding.applyCouponRv }
    private val applyButton by lazy { binding.applyCouponBtn }
    /**
     * An id of 0 means no coupon is selected, and applyCoupon tests for this with id > 0.
     */
    private var selectedCoupon: SimpleCouponInfo = SimpleCouponInfo(0, 0, "")

    private fun hasProduct(): Boolean {
        return mCartProduct.productId > 0
    }

    private fun applyCoupon() {
        if (selectedCoupon.id > 0) {
            presenter?.requestApplyCoupon(
                userKey2, selectedCoupon, mCartProduct.productId, mCartProduct.optionId, mCartProduct.count
            )
        } else {
            // Nothing was selected, so the screen closes with code 303 and no data.
            setResult(303)
            finish()
        }
    }

    private fun applyCouponIfPossible(position: Int, couponDetailInfo: CouponDetail) {
        val productPrice = mCartProduct.sumPrice
        // Points are taken off this product's own price before the coupon. For example, sumPrice
        // 10000 with 2000 points allotted gives a price of 8000, and a 3000 discount leaves a
        // usablePrice of 5000, which isPossibleCoupon then judges.
        val point = PriceCalculator.getAmountPointPerProduct(productPrice, mProductPurchase.totalPrice.toDouble(), mProductPurchase.totalUsedPoint)
        val price = productPrice - point
        // A null discountPrice counts as no discount.
        val couponPrice = couponDetailInfo.discountPrice ?: 0
        val usablePrice = price - couponPrice
        Timber.i(
            "ApplyCouponActivity",
            "\n상품 금액: ${productPrice}원\n배당된 포인트 금액: ${point}원\n포인트 적용된 상품 금액: ${price}원\n쿠폰할인 가격:${couponPrice}원\n포인트+쿠폰 적용된 상품 금액:${usablePrice}원"
        )
        if (PriceCalculator.isPossibleCoupon(usablePrice)) {
            selectCoupon(position, SimpleCouponInfo(couponDetailInfo.couponId, couponDetailInfo.uniqueId, couponDetailInfo.name))
        } else {
            // If the coupon is rejected, the earlier selection stays, and no dialog is shown once
            // the activity is unavailable.
            if (!ActivityUtils.isActivityAvailable(this)) {
                return
            }
            val title = getString(R.string.dialog_title_error_5)
            val okBtn = getString(R.string.dialog_close)
            ConfirmDialog
                .newInstance(title, yesBtnStr = okBtn)
                .show(supportFragmentManager, loggerTag)
        }
    }

    private fun confirmUseCoupon(position: Int, couponDetail: CouponDetail) {
        if (!ActivityUtils.isActivityAvailable(this)) {
            return
        }
        val title = getString(R.string.dialog_title_use_coupon)
        val okBtn = getString(R.string.dialog_close)
        val cancelBtn = getString(R.string.dialog_button_ok)
        ConfirmDialog
            .newInstance(title, yesBtnStr = okBtn, noBtnStr = cancelBtn)
            .also {
                // Confirming still runs the price check, so an in-use coupon is only selected if
                // the remaining price allows it. The other button leaves the selection unchanged.
                it.setYesBtnCallback {
                    applyCouponIfPossible(position, couponDetail)
                }
                it.setNoBtnCallback {
                }
            }.show(supportFragmentManager, loggerTag)
    }

    override fun getScreenName(): String {
        return getString(R.string.CouponListActivity_name)
    }

    override fun onApplyCoupon(usableCouponInfo: UsableCoupon.UsableCouponInfo) {
        if (ActivityUtils.isActivityAvailable(this)) {
            // Reached through the presenter after requestApplyCoupon. The result is only delivered
            // while the activity is available.
            setResult(302, Intent().putExtra("usable_coupon", usableCouponInfo))
            finish()
        }
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        if (ActivityUtils.isActivityAvailable(this)) {
            // The adapter and the apply button are wired only here, so before onBinding runs the
            // list is empty and taps on the button do nothing.
            recyclerView.adapter = couponAdapter
            applyButton.setOnSafeClick { applyCoupon() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A productId that is not positive means there is no product to apply a coupon to.
        if (!hasProduct()) {
            finish()
        }
        couponAdapter
            .couponSubject
            .subscribe {
                val position = it.first
                val couponDetail = it.second
                if (couponDetail != null) {
                    // A coupon already chosen for this product option is selected without further checks
                    val selected = mSelectionCouponList.firstOrNull { (productId, optionId, couponId) -> productId == mCartProduct.productId && optionId == mCartProduct.optionId && couponId == couponDetail.couponId }
                    // optionId is compared as is, including null, against the entries passed in
                    // through use_coupon.
                    if (selected != null) {
                        selectCoupon(position, SimpleCouponInfo(couponDetail.couponId, couponDetail.uniqueId, couponDetail.name))
                    } else {
                        if (couponDetail.isInUse) {
                            confirmUseCoupon(position, couponDetail)
                        } else {
                            applyCouponIfPossible(position, couponDetail)
                        }
                    }
                } else {
                    clearCouponSelection()
                }
            }
            .addTo(disposables)
        // Uses the nullable optionId, unlike the adapter, which got 0 for null.
        presenter?.requestAvailableCouponList(
            userKey2, mCartProduct.productId, mCartProduct.count, mCartProduct.optionId
        )
    }

    private fun selectCoupon(position: Int, simpleCouponInfo: SimpleCouponInfo) {
        // The adapter highlight and selectedCoupon are updated together, so the list and the apply
        // button act on the same coupon.
        couponAdapter.changeSelectedCouponPosition(position)
        selectedCoupon = simpleCouponInfo
    }

    private fun clearCouponSelection() {
        // An id of 0 makes applyCoupon return 303, and position 0 is what the adapter receives as
        // the reset position.
        selectCoupon(0, SimpleCouponInfo(0, 0, ""))
    }

    override fun onCreateUI(): View? {
        binding.includeTitlebar.also {
            it.titleTv.text = getString(R.string.apply_coupon_title)
            it.closeIv.setImageResource(R.drawable.back_arrow)
        }
        setSupportActionBar(toolbar)
        recyclerView.also {
            // A null itemAnimator turns off item animations, so selection changes redraw
            // immediately.
            it.itemAnimator = null
            it.layoutManager = WrapContentLinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
        }
        return binding.root
    }

    override fun refresh() {
        super.refresh()
        // Reloads with the same arguments as onCreate and leaves selectedCoupon untouched.
        presenter?.requestAvailableCouponList(
            userKey2, mCartProduct.productId, mCartProduct.count, mCartProduct.optionId
        )
    }

    override fun warningMessage(status: Int, message: String?) {
        var title = ""
        var okBtn = ""
        var listener: (() -> Unit)? = null
        // A status not listed leaves the title and button text empty and the listener null, but a
        // dialog is still shown.
        when (status) {
            103000000 -> {
                title = getString(R.string.dialog_title_error_1)
                okBtn = getString(R.string.dialog_close)
            }
            103000100 -> {
                title = getString(R.string.dialog_title_error_2)
                okBtn = getString(R.string.dialog_close)
            }
            103000200 -> {
                title = getString(R.string.dialog_title_error_3)
                okBtn = getString(R.string.dialog_close)
                // Any button on this dialog goes to the main screen through
                // onStartMainWithClearFlag.
                listener = { onStartMainWithClearFlag() }
            }
            103000300 -> {
                title = getString(R.string.dialog_title_error_6)
                okBtn = getString(R.string.dialog_close)
            }
            103000400 -> {
                title = getString(R.string.dialog_title_error_7)
                okBtn = getString(R.string.dialog_close)
            }
            103020000 -> {
                title = getString(R.string.dialog_title_error_4)
                okBtn = getString(R.string.dialog_close)
                // Any button on this dialog opens the cart and closes this screen.
                listener = {
                    OpenCartAction.execute(this)
                    finish()
                }
            }
        }
        // The strings are resolved before this check, but no dialog is shown once the activity is
        // unavailable.
        if (!ActivityUtils.isActivityAvailable(this)) {
            return
        }
        ConfirmDialog
            .newInstance(title, yesBtnStr = okBtn)
            .also {
                it.setAnyBtnCallback {
                    // With no listener, the button only dismisses the dialog.
                    listener?.invoke()
                }
            }.show(supportFragmentManager, loggerTag)
    }

    override fun onCreatePresenter(): ApplyCouponPresenter {
        // The same lazily built couponAdapter is passed for both adapter parameters, and it is
        // created here if nothing has read it yet.
        return ApplyCouponPresenter(this, couponAdapter, couponAdapter)
    }

    private class IntentCartProductDelegate(
        private val extraKey: String?,
        private val activity: Activity,
        private val defaultValue: CartProduct
    ) : ReadOnlyProperty<Activity, CartProduct> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): CartProduct {
            // A null extraKey falls back to the property name, but all three properties pass
            // explicit keys.
            val key = extraKey ?: property.name
            // The safe cast returns defaultValue both when the extra is absent and when it holds
            // another type.
            return activity.intent.extras?.get(key) as? CartProduct ?: defaultValue
        }
    }

    private class IntentProductPurchaseDelegate(
        private val extraKey: String?,
        private val activity: Activity,
        private val defaultValue: ProductPurchase
    ) : ReadOnlyProperty<Activity, ProductPurchase> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): ProductPurchase {
            val key = extraKey ?: property.name
            return activity.intent.extras?.get(key) as? ProductPurchase ?: defaultValue
        }
    }

    private class IntentCouponListDelegate(
        private val extraKey: String?,
        private val activity: Activity,
        private val defaultValue: ArrayList<SelectionCoupon>
    ) : ReadOnlyProperty<Activity, ArrayList<SelectionCoupon>> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): ArrayList<SelectionCoupon> {
            val key = extraKey ?: property.name
            // The default is the single ArrayList given at construction, so repeated reads without
            // the extra return that same list.
            return activity.intent.extras?.get(key) as? ArrayList<SelectionCoupon> ?: defaultValue
        }
    }
}
