/*
 * Shows the order-completion screen after a payment. It reads order, purchase totals, payment
 * result, coupon ids and optional analytics contents from intent extras. When the order id is not
 * positive it finishes at once. Otherwise it fills the price rows, the recommended products and
 * the gift section. It then sends purchase analytics, passes the purchased count to the cart
 * manager and may launch a one-time review request. The bottom buttons and recommendation clicks
 * navigate away and log which control was used.
 */
package com.evvivan.view.activity.order

import app.analytics.FaContents
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.base.BaseContract as BasePresenter
import app.base.BaseView
import com.evvivan.R
import com.evvivan.manager.CartManager
import com.evvivan.manager.ReviewLauncher
import com.evvivan.model.Gift
import com.evvivan.model.Order
import com.evvivan.model.PaymentResult
import com.evvivan.model.Product
import com.evvivan.model.ProductPurchase
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.PageType
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.mypage.OrderShippingActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import app.order.OrderRecommendProductComponent
import app.order.OrderProduct as RecommendProductItem
import app.databinding.OrderDetailBinding
import app.extensions.getParcelableData
import app.format.NumberFormatter
import kotlinx.coroutines.launch
import timber.log.Timber
import payment.OrderCompleteButton
import payment.PaymentMethod
import naver.KakaoShare
import viewutils.setOnSafeClick

class OrderCompleteActivity : BaseActivity<BaseView, BasePresenter>() {

    private val binding: OrderDetailBinding by lazy { OrderDetailBinding.inflate(layoutInflater) }
    /**
     * Uses the purchase passed under "product_purchase", or an empty ProductPurchase when the
     * extra is absent; every price row and the cart update read from it.
     */
    private val productPurchase: ProductPurchase by extras("product_purchase", ProductPurchase())
    /**
     * Nullable and read lazily; only trackPurchaseCompletion uses it, and a missing extra yields
     * an empty cart list there.
     */
    private val unselectedProductPurchase: ProductPurchase? by lazy {
        intent.getParcelableData("unselect_product_list", ProductPurchase::class.java)
    }
    private val orderInfo: Order.OrderInfo by extras("order", Order.OrderInfo())
    /**
     * The fallback carries no recommendations, so the recommendation list renders with no items
     * when the extra is missing.
     */
    private val paymentResultData: PaymentResult.Data by extras(
        "payment_result_data",
        PaymentResult.Data(
            arrayListOf(),
            Gift("", "", "")
        )
    )
    private val couponIds: IntArray by extras("couponId_list", intArrayOf())

    override fun getScreenName() = getString(R.string.ids_ga_sc_order_complete)
    override fun onCreatePresenter(): BasePresenter? = null

    override fun onCreateUI(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any analytics or cart change, so an intent without a positive order id
        // leaves no side effects beyond closing the screen.
        if (!hasOrderId()) {
            finish()
            return
        }

        PageType.setPageView(PageType.ORDER_COMPLETE)

        init()
        trackPurchaseCompletion()
        clearCartItems()
        requestReview()
    }

    private fun init() {
        showOrderId(orderInfo.orderId)
        setTotalPrice(productPurchase.totalPaymentPrice)
        setRecommendProducts(paymentResultData.recommendList)

        setPaymentMethod(productPurchase.paymentType)
        setDeliveryPrices(productPurchase.totalDeliveryPrice, productPurchase.totalDeliveryExtraPrice)
        // Coupons and used points are combined into one discount figure.
        setDiscountPrice(productPurchase.totalUsedCouponPrice + productPurchase.totalUsedPoint)

        val deliveryPrices = productPurchase.totalDeliveryPrice + productPurchase.totalDeliveryExtraPrice
        // Points are one hundredth of the payment excluding delivery, with integer division:
        // 25,000 paid, 3,000 delivery and 500 extra gives 21,500 / 100 = 215.
        setAccumulatePoint((productPurchase.totalPaymentPrice - deliveryPrices) / 100)
        setupBottomButtons()

        setGiftSection(productPurchase.isGift, paymentResultData.gift)
    }

    private fun showOrderId(orderId: Long) {
        binding.orderIdTv.text = String.format(resources.getString(R.string.order_completed_id_message), orderId)
    }

    private fun setTotalPrice(totalPrice: Int) {
        binding.totalPriceTv.text = NumberFormatter.decimalFormat(totalPrice)
    }

    private fun setRecommendProducts(recommendData: List<Product>) {
        binding.orderRecommend.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Keeps the same order as recommendData, so a clicked position indexes both lists.
            val recommendProductList = recommendData.map {
                RecommendProductItem(
                    (it.name),
                    it.imgUrl,
                    it.salesPrice,
                    it.discountRate
                )
            }
            setContent {
                OrderRecommendProductComponent(
                    items = recommendProductList,
                    onItemClick = { position ->
                        logRecommendClick(position)
                        val id = recommendData.getOrNull(position)?.id
                        id?.let {
                            moveToProductDetail(id)
                        }
                    }
                )
            }
        }
    }

    private fun setPaymentMethod(paymentType: String) {
        binding.paymentMethodItem.requestCompleteItemType.apply {
            text = getString(R.string.order_detail_product_name)
            typeface = ResourcesCompat.getFont(binding.paymentMethodItem.root.context, R.font.futura)
        }
        // A payment type with no matching PaymentMethod shows an empty content text.
        val paymentTypeText = PaymentMethod.findByType(paymentType)?.run {
            getString(nameId)
        } ?: ""

        binding.paymentMethodItem.requestCompleteItemContent.text = paymentTypeText
    }

    private fun setDeliveryPrices(normalPrice: Int, extraPrice: Int) {
        binding.deliveryPriceItem.requestCompleteItemType.text =
            getString(R.string.delivery_price)
        binding.deliveryPriceItem.requestCompleteItemContent.text =
            NumberFormatter.decimalFormat(normalPrice)

        binding.extraDeliveryPriceItem.requestCompleteItemType.text =
            getString(R.string.price_additional)
        binding.extraDeliveryPriceItem.requestCompleteItemContent.text =
            NumberFormatter.decimalFormat(extraPrice)
    }

    private fun setDiscountPrice(discountPrice: Int) {
        binding.discountPriceItem.requestCompleteItemType.text =
            getString(R.string.price_discount)
        // Only a positive discount gets the minus format, e.g. 1500 is shown with the minus sign,
        // while zero is shown as plain 0.
        binding.discountPriceItem.requestCompleteItemContent.text = if (discountPrice > 0) {
            String.format(getString(R.string.price_minus_format), NumberFormatter.decimalFormat(discountPrice))
        } else {
            NumberFormatter.decimalFormat(discountPrice)
        }
    }

    private fun setAccumulatePoint(price: Int) {
        binding.accumulatePointItem.requestCompleteItemType.text =
            getString(R.string.price_provide_evvivan_point)
        binding.accumulatePointItem.requestCompleteItemContent.text =
            String.format(getString(R.string.price_plus_format), NumberFormatter.decimalFormat(price))
    }

    private fun setGiftSection(isGift: Boolean, data: Gift?) {
        // The gift texts and click handler are set even when the section is hidden.
        binding.giftSectionLayout.root.isVisible = isGift
        binding.giftSectionLayout.gifteeNameTv.text =
            String.format(resources.getString(R.string.giftTo), data?.recipient)
        binding.giftSectionLayout.sendGiftLl.setOnSafeClick {
            // With no gift data the tap does nothing.
            data?.let {
                // 카카오 공유하기
                val kakaoShare = KakaoShare(this)
                val link = Uri.parse(data.url)
                // The failure branch is checked first; if both result and error are null nothing
                // happens.
                kakaoShare.onSendLink(data, link) { linkResult, throwable ->
                    when {
                        throwable != null -> Timber.e("kakao share referral onFailure, ${throwable.localizedMessage}")
                        linkResult != null -> {
                            Timber.i("kakao share referral onSuccess, ${linkResult.argumentMsg}")
                            // Opens the intent returned by the share result rather than building
                            // one here.
                            startActivity(linkResult.intent)
                        }
                    }
                }
            }
        }
    }

    private fun setupBottomButtons() {
        binding.bottomButtonsLayout.apply {
            orderCompleteShippingLookupBt.setOnSafeClick { moveToOrderShipping() }
            orderCompleteShoppingContinueBt.setOnSafeClick { continueShopping() }
        }
    }

    private fun hasOrderId(): Boolean {
        // Zero and negative ids both count as missing.
        return orderInfo.orderId > 0
    }

    private fun requestReview() {
        // 주문 완료 후 최초 1회만 리뷰 시도
        if (!pm.isFirstOrderCompleted()) {
            pm.setFirstOrderCompleted()
            // Launched in lifecycleScope, so the review call is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch {
                ReviewLauncher.launchReview(this@OrderCompleteActivity)
            }
        }
    }

    private fun clearCartItems() {
        // 장바구니 아이템 제거
        CartManager.cartMinus(productPurchase.totalCount)
    }

    private fun trackPurchaseCompletion() {
        // 구매 완료 Analytics 로그 전송
        val faContents: FaContents? = intent.getParcelableData("key_fa_contents", FaContents::class.java)
        // Contents passed under "key_fa_contents" are optional and sent as null when absent.
        AnalyticsUtils.onCompletedPurchase(this, productPurchase, orderInfo, faContents)

        // 쿠폰 리스트 제거 로그 전송
        val removedCouponIds = couponIds.map { it.toString() }
        AnalyticsUtils.onRemovedToCouponList(removedCouponIds)

        // 장바구니 리스트 전송
        val removedCartItems = unselectedProductPurchase?.productGroupMap?.values?.toList() ?: listOf()
        AnalyticsUtils.setCartList(this, ArrayList(removedCartItems))
    }

    /**
     * Converts the zero-based list position to a one-based index, so the first item is logged as
     * 1.
     */
    fun logRecommendClick(idx: Int) = AnalyticsUtils.setLogFaOrderComplete(
        click = OrderCompleteButton.RECOMMEND_PRODUCT,
        idx = idx + 1
    )

    private fun continueShopping() {
        // Moves to the main screen and then logs the click.
        moveMainActivity(0)
        overridePendingTransition(R.anim.anim_slide_in_left2, R.anim.anim_slide_out_right)

        AnalyticsUtils.setLogFaOrderComplete(click = OrderCompleteButton.CONTINUE_SHOPPING)
    }

    private fun moveToOrderShipping() {
        val intent = Intent(this, OrderShippingActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
        // Called after startActivity and finish so this transition uses the slide animations.
        overridePendingTransition(R.anim.anim_slide_in_left2, R.anim.anim_slide_out_right)

        AnalyticsUtils.setLogFaOrderComplete(click = OrderCompleteButton.MOVE_ORDER_INFO)
    }

    fun moveToProductDetail(productId: Int) {
        val intent = Intent(this, ProductDetailActivity::class.java)
        // The key is spelled "product_Id" with a capital I; the detail screen must read the same
        // key.
        intent.putExtra("product_Id", productId)
        startActivity(intent)
    }

}
