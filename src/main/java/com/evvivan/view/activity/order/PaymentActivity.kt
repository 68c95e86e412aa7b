/*
 * Runs the order form screen: it builds the order from the ProductPurchase passed in the launching
 * intent, shows the payment list, and hands each completed order to PaymentWebViewActivity.
 * OrderFormPresenter loads payment info and creates orders, calling back into onBinding and
 * onSuccessOrder, while PaymentAdapter serves as the list adapter, holds the form state and
 * validates it. Recipient, coupon and buyer changes come back through activity results or EventBus
 * events and are pushed into the adapter or sent to the presenter for a new delivery fee. When the
 * web payment returns 306, the last order is cached so that pressing pay again for the same
 * purchase reuses it.
 */
package com.evvivan.view.activity.order

import app.order.shipping.PaymentAdapter
import app.analytics.FaContents
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.evvivan.R
import com.evvivan.manager.EventBus
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.Order
import com.evvivan.model.Payment
import com.evvivan.model.ProductPurchase
import com.evvivan.model.Recipient
import com.evvivan.model.UsableCoupon
import com.evvivan.model.User
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import app.databinding.PaymentActivityBinding
import app.dialog.ConfirmDialog
import app.extensions.getParcelableData
import payment.OrderCancelButton
import app.presenter.OrderFormPresenter
import app.presenter.OrderSuccessView
import viewutils.hide
import viewutils.setOnSafeClickListener
import viewutils.show
import java.util.Observable
import java.util.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PaymentActivity : BaseActivity<OrderSuccessView, OrderFormPresenter>(),
    OrderSuccessView, View.OnClickListener, Observer {
    override fun getScreenName(): String = getString(R.string.TITLE_PAYMENT)

    /**
     * The same PaymentAdapter instance is passed for both adapter-typed presenter arguments, so
     * the presenter and the list share one form state; the lazy property creates it here if it
     * does not exist yet.
     */
    override fun onCreatePresenter() = OrderFormPresenter(this, paymentAdapter, paymentAdapter)

    private lateinit var binding: PaymentActivityBinding

    private val tag = "PaymentActivity"

    /**
     * Both are set together in onResultWebPayment on result 306 and read together in onClick to
     * reuse an order.
     */
    private var lastProductPurchase: ProductPurchase? = null
    private var lastOrderInfo: Order.OrderInfo? = null

    private val paymentAdapter by lazy {
        paymentAdapter()
    }

    /**
     * The callback shows adapter messages as a confirm dialog when isShowDialog is true and as a
     * toast otherwise, and does nothing once the activity is no longer available.
     */
    private fun paymentAdapter() = PaymentAdapter(this, disposables) { message, isShowDialog ->
        if (!LayoutSizeUtil.isActivityAvailable(this)) {
            return@PaymentAdapter
        }

        if (isShowDialog) {
            val dialog = ConfirmDialog.newInstance(
                message,
                yesBtnStr = getString(R.string.OK)
            )

            dialog.show(supportFragmentManager, loggerTag)
        } else {
            showBlackToast(message)
        }
    }

    private val faContents by lazy {
        getParcelableData(intent, "key_fa_contents", FaContents::class.java)
    }

    /**
     * Falls back to an empty ProductPurchase when the extra is missing, which makes hasItems false
     * and closes the screen in onCreate.
     */
    private val productPurchase by argument("product_purchase", ProductPurchase())
    private val unselectedPurchase by lazy { intent.getParcelableExtra<ProductPurchase>("unselect_product_list") }

    /**
     * The keys of productGroupMap; sent with every delivery-fee request.
     */
    private val productGroupIds
        get() = productPurchase
            .productGroupMap
            .map { (key, _) -> key }

    private val hasItems
        get() = productPurchase.totalCount > 0

    /**
     * Registration happens at construction, before onCreate, and the same tag is removed in
     * onDestroy, so events arrive only while this instance exists.
     */
    init {
        EventBus.removeObserver(tag)
        EventBus.addObserver(tag, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 208 is the request code onSuccessOrder uses to start PaymentWebViewActivity; other codes
        // are ignored.
        when (requestCode) {
            208 -> onResultWebPayment(resultCode, data)
            205 -> onResultSearchRecipient(resultCode, data)
            204 -> onResultCouponAmount(resultCode, data)
            206 -> onResultUpdateRecipient(resultCode, data)
            207 -> onResultUpdateBuyer(resultCode, data)
        }
    }

    private fun onResultCouponAmount(resultCode: Int, data: Intent?) {
        when (resultCode) {
            302 -> {
                // Result 302 assumes data is non-null; a missing coupon extra leaves the current
                // coupon unchanged and shows no toast.
                val couponInfo = data!!.getParcelableExtra<UsableCoupon.UsableCouponInfo>("usable_coupon")
                if (couponInfo != null) {
                    showBlackToast(
                        getString(R.string.PAYMENT_COUPON_SELECTED)
                    )
                    paymentAdapter.onBindSelectedCouponInfo(couponInfo)
                }
            }

            303 -> paymentAdapter.onBindRemovedCouponInfo()
        }
    }

    private fun onResultSearchRecipient(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val address: String = data.getStringExtra("address").toString()
            val postCode = data.getStringExtra("postCode").toString()
            val zipCode = data.getStringExtra("zoneCode").toString()
            val building = data.getStringExtra("building").toString()
            // The city is the first space-separated word of the address, so "A B C" gives "A"; an
            // empty address gives an empty city.
            val country = address.split(" ")[0]

            val newRecipient = Recipient(
                addressLine1 = address,
                postCode = postCode,
                zoneCode = zipCode,
                city = country,
                buildName = building
            )

            // The new recipient is not bound here; only the delivery fee for the current product
            // groups is requested.
            presenter?.getDeliveryExtraFee(userKey, newRecipient, productGroupIds)
        }
    }

    private fun onResultWebPayment(resultCode: Int, data: Intent?) {
        // On 304 the result and its data are passed on to this activity's caller and the order
        // screen closes.
        if (resultCode == 304) {
            setResult(304, data)
            finish()
        } else if (resultCode == 306) {
            // On 306 the returned purchase and order are kept so that onClick can skip creating a
            // second order for the same purchase.
            lastProductPurchase = data!!.getParcelableExtra("product_purchase")
            lastOrderInfo = data.getParcelableExtra("order")
        }
    }

    private fun onResultUpdateRecipient(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val newRecipient = data.getParcelableExtra<Recipient>("recipient")
            if (newRecipient != null) {
                // Unlike the address search, this passes true as the extra flag to the fee
                // request.
                presenter?.getDeliveryExtraFee(userKey, newRecipient, productGroupIds, true)
            }
        }
    }

    private fun onResultUpdateBuyer(resultCode: Int, data: Intent?) {
        when (resultCode) {
            // Only RESULT_OK is handled, and it assumes data is non-null; a missing user extra is
            // ignored.
            Activity.RESULT_OK -> data!!.getParcelableExtra<User>("user")?.let {
                paymentAdapter.onBindBuyerInfo(it)
            }
        }
    }

    /**
     * Keeps the binding for later use and returns its root as the content view.
     */
    override fun onCreateUI(): View? = PaymentActivityBinding.inflate(layoutInflater).let {
        binding = it.apply {
            lifecycleOwner = this@PaymentActivity

            setSupportActionBar(paymentToolbar)
            evvivanToolbar.setHandler(this@PaymentActivity)
        }

        binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() does not end onCreate by itself, so the remaining setup is skipped here and the
        // activity closes.
        if (!hasItems) {
            finish()
            return
        }

        PageType.setPageView(PageType.ORDER_WRITE)

        // The list stays hidden until onBinding receives a Payment, so the user never sees it
        // before payment info arrives.
        binding.paymentRv.apply {
            hide()
            setHasFixedSize(true)
            layoutManager = WrapContentLinearLayoutManager(this@PaymentActivity)
            adapter = paymentAdapter.apply {
                setGift(productPurchase.isGift)
                setData(productPurchase)
            }
        }

        binding.paymentBtn.setOnSafeClickListener(this)

        // Must run after the adapter is attached, since the presenter's responses are bound into
        // it.
        requestPaymentInfo()

        AnalyticsUtils.onBeginOrder(this, productPurchase, faContents)
    }

    override fun onBackPressed() {
        // Back goes through a confirm dialog; the real back action runs only from its yes button.
        backPressedDialog(::runSuperBackPressed)
    }

    private fun runSuperBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        EventBus.removeObserver(tag)

        super.onDestroy()
    }

    private fun requestPaymentInfo() {
        val productIds = arrayListOf<String>()
        val storeIds = arrayListOf<String>()

        // Every product id from every group is collected, plus one store id per group; for
        // example, groups holding products 11,12 and 13 with stores 5 and 7 send "11,12,13" and
        // "5,7". Gift orders send 1, others 0.
        productPurchase.productGroupMap.forEach { (_, productGroup) ->
            productGroup.productList.forEach { productList ->
                productIds.add(productList.productId.toString())
            }

            storeIds.add(productGroup.storeId.toString())
        }

        presenter?.onRequestPaymentInfo(
            if (productPurchase.isGift) 1 else 0,
            TextUtils.join(",", productIds),
            TextUtils.join(",", storeIds),
        )
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)

        if (data is Payment) {
            binding.paymentRv.let {
                // Shows the list and jumps to the top after a 300 ms delay, giving the newly bound
                // data time to lay out.
                it.postDelayed({ it.scrollToPosition(0) }, 300)
                it.show()
            }
        }
    }

    override fun onSuccessOrder(productPurchase: ProductPurchase, orderInfo: Order.OrderInfo) {
        // Used coupon ids and key ids are read from the adapter at this moment and forwarded with
        // the order to the web payment screen.
        val usedCouponIds = paymentAdapter.getUsedCouponIds()
        val usedCouponKeyIds = paymentAdapter.getUsedCouponKeyIds()

        Intent(this, PaymentWebViewActivity::class.java).apply {
            putExtra("order", orderInfo)
            putExtra("product_purchase", productPurchase)
            putExtra("couponId_list", usedCouponIds)
            putExtra("couponId_key_list", usedCouponKeyIds)

            // The unselected products are forwarded only when the launching intent carried them.
            unselectedPurchase?.let {
                putExtra("unselect_product_list", it)
            }

            putExtra("key_fa_contents", faContents)
        }.also {
            startActivityForResult(it, 208)
        }
    }

    private fun backPressedDialog(callback: () -> Unit) {
        val dialog = ConfirmDialog.newInstance(
            getString(R.string.PAYMENT_CANCEL_ASK),
            yesBtnStr = getString(R.string.OK),
            noBtnStr = getString(R.string.CANCEL),
        ).apply {
            // Only yes leaves the screen; no and outside dismissal just close the dialog with
            // state loss allowed, so closing never fails after state is saved.
            setYesBtnCallback(callback)
            setNoBtnCallback { dismissAllowingStateLoss() }
            setDismissCallback { dismissAllowingStateLoss() }
            // Each button press is also reported for analytics through logCancelSheetClick.
            setBtnClickCallback { logCancelSheetClick(it) }
        }

        dialog.show(supportFragmentManager, tag)
    }

    private fun logCancelSheetClick(value: Int) {
        // Maps the dialog's button value to a cancel button type: -1 close, 0 cancel, 1 confirm;
        // any other value logs nothing.
        when (value) {
            -1 ->
                AnalyticsUtils.setLogOrderSheetClicked(OrderCancelButton.ORDER_CANCEL_CLOSE)

            0 ->
                AnalyticsUtils.setLogOrderSheetClicked(OrderCancelButton.ORDER_CANCEL_CANCEL)

            1 ->
                AnalyticsUtils.setLogOrderSheetClicked(OrderCancelButton.ORDER_CANCEL_CONFIRM)
        }
    }

    /**
     * Reloads payment info with the same product and store ids as in onCreate.
     */
    override fun refresh() {
        super.refresh()
        requestPaymentInfo()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.paymentBtn -> {
                // Nothing happens when the adapter reports invalid data or returns no payment
                // data; the adapter decides what, if anything, the user is shown.
                if (paymentAdapter.isValidPaymentData()) {
                    paymentAdapter.getPaymentData()?.let { paymentData ->

                        paymentData.giftInfo?.run {
                            // A gift with an empty message gets the address hint text as its
                            // message before the order is compared or sent.
                            if (paymentData.isGift && message.isEmpty()) {
                                message = getString(R.string.GIFT_HINT_ADDRESS)
                            }
                        }

                        // Reuse the order already created for an identical purchase
                        lastProductPurchase?.let {
                            if (it == paymentData) {
                                // The non-null assertion relies on lastOrderInfo having been set
                                // together with lastProductPurchase.
                                onSuccessOrder(it, lastOrderInfo!!)
                                return
                            }
                        }

                        presenter?.onRequestInsertOrderInfo(userKey, paymentData)
                    }
                }
            }
        }
    }

    // Reads an intent extra of type T, falling back to the default when missing or of another type
    private inline fun <reified T : Any> argument(
        key: String? = null,
        defaultValue: T
    ): ReadOnlyProperty<Activity, T> {
        val activity: Activity = this
        return object : ReadOnlyProperty<Activity, T> {
            override fun getValue(
                thisRef: Activity,
                property: KProperty<*>
            ): T {
                // Without a key the property name is used; a value of another type fails the safe
                // cast and yields the default.
                val keyInternal = key ?: property.name
                return (activity.intent.extras?.get(keyInternal) as? T) ?: defaultValue
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {

        (arg as? EventBus.ObservableData)?.let { data ->
            when (data.type) {
                EventBus.EventType.SELECT_RECIPIENT -> {
                    (data.data as? Recipient)?.let {
                        // Selecting a recipient binds it right away and then requests a new
                        // delivery fee for it; a payload that is not a Recipient is ignored.
                        paymentAdapter.onBindRecipientInfo(it, true)
                        presenter?.getDeliveryExtraFee(userKey, it, productGroupIds)
                    }
                }

                // Reset and empty events both clear the recipient and differ only in the flag
                // passed to the adapter: false for reset, true for empty.
                EventBus.EventType.RESET_RECIPIENT ->
                    paymentAdapter.onResetRecipient(false)

                EventBus.EventType.EMPTY_RECIPIENT ->
                    paymentAdapter.onResetRecipient(true)

                else -> {
                    /*Do Nothing*/
                }
            }
        }
    }
}
