/*
 * An abstract screen that shows the outcome of an exchange, return or purchase request for one
 * order item. Subclasses call init() to wire the toolbar, the collapsible sections and the bottom
 * buttons, then fill the page through setOrderItem, setOrderStatusGuide and renderImages, and
 * implement the three abstract hooks. The order and item ids are read lazily from the launch
 * intent. Confirming a purchase runs a dialog, then ReviewRegistryActivity under request code 215;
 * a 310 result there, or declining the review, finishes this screen with result 318 and the item.
 * Bottom buttons pick their action by their String tag, and "btn_goto_product" only works after
 * setOrderItem has stored productId.
 */
package com.evvivan.view.activity.common

import app.adapter.DialogTags
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.model.OrderItem
import com.evvivan.model.Store
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.mypage.review.ReviewRegistryActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.widget.common.ExpandCollapseAnimation
import app.databinding.ProductRequestLayoutBinding
import app.dialog.ConfirmCheckDialog
import app.dialog.ConfirmDialog
import app.extensions.getParcelableData
import app.extensions.rounding
import app.format.LongFormatter
import app.format.NumberFormatter
import app.presenter.OrderView
import app.presenter.ProductRequestResultPresenter
import remoteconfig.RemoteConfigManager
import viewutils.DimenUtil
import viewutils.setOnSafeClick
import viewutils.setOnSafeClickListener

abstract class ProductRequestResultActivity
    : BaseActivity<OrderView, ProductRequestResultPresenter>(), OrderView {

    // FROM_EXCHANGE and FROM_RETURN are the fromView values for showWithdrawDialog;
    // NONE_STATUS_CODE is the default argument of the abstract title and bottom-button hooks.
    companion object {
        const val FROM_EXCHANGE = 0
        const val FROM_RETURN = 1
        const val NONE_STATUS_CODE = -1
    }

    // The binding is inflated on first access, and onCreateUI hands its root to the base activity
    // as the content view.
    protected val binding: ProductRequestLayoutBinding by lazy {
        ProductRequestLayoutBinding.inflate(layoutInflater)
    }

    protected val sellerTv: TextView by lazy { binding.mSellerLayout.sellerTv }
    protected val contactTv: TextView by lazy { binding.mSellerLayout.contactTv }
    protected val addressTv: TextView by lazy { binding.mSellerLayout.addressTv }

    protected val shippingLookupBt: Button by lazy { binding.productRequestRegisterBt.orderCompleteShippingLookupBt }
    protected val shoppingContinueBt: Button by lazy { binding.productRequestRegisterBt.orderCompleteShoppingContinueBt }

    // The id extras default to 0 when absent, and that 0 is then sent to the presenter and written
    // onto the order item.
    private val orderId: Long by lazy { intent.getLongExtra("order_id", 0) }
    protected val orderItemId: Long by lazy { intent.getLongExtra("order_item_id", 0) }
    protected val deliveryFlag: Int by lazy { intent.getIntExtra("order_is_delivery", 0) }

    // Stays empty until a subclass sets it; "btn_call_seller" dials "tel:" followed by whatever
    // value it holds at click time.
    protected var sellerPhone: String = ""
    // Null until setOrderItem runs; while null, the "btn_goto_product" action does nothing.
    private var productId: Int? = null

    override fun onCreateUI(): View {
        return binding.root
    }

    override fun onCreatePresenter(): ProductRequestResultPresenter {
        return ProductRequestResultPresenter(this)
    }

    override fun refreshActivity() {
        refresh()
    }

    // After the base binding, a one-shot layout listener auto-opens one section once the info
    // layout has been laid out.
    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        registerLayoutListener()
    }

    // Writes this screen's orderId onto the item so that both dialog outcomes pass it on.
    override fun confirmOrderPurchase(orderItem: OrderItem) {

        val reviewPoint = RemoteConfigManager.editReviewPoint

        val formattingReviewPoint: String = LongFormatter.decimalFormat(reviewPoint)
        orderItem.orderId = orderId

        // When LayoutSizeUtil.isActivityAvailable reports false, the method returns before any
        // dialog is shown, but the orderId has already been set on the item.
        if (!LayoutSizeUtil.isActivityAvailable(this)) return

        val cancelDialog = ConfirmDialog.newInstance(
            getString(R.string.review_registry),
            getString(R.string.post_review_dialog_message).format(formattingReviewPoint),
            getString(R.string.review_write),
            getString(R.string.review_write_later)
        ).apply {
            setYesBtnCallback {
                this@ProductRequestResultActivity.startActivityForResult(
                    Intent(
                        this@ProductRequestResultActivity,
                        ReviewRegistryActivity::class.java
                    ).putExtra("order_item", orderItem),
                    215
                )
            }
            setNoBtnCallback {
                // The result reuses this activity's own launch intent, with the item added under
                // "order_item".
                setResult(318, intent.putExtra("order_item", orderItem))
                finish()
            }
        }
        cancelDialog.show(supportFragmentManager, loggerTag)

    }


    // Only the pair of request 215 and result 310 is handled; every other result is passed to
    // super and then ignored here.
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        //상품 구매확정 > 리뷰 작성하러 가기 후 리뷰리스트 페이지에서 리뷰 작성 후 완료 함으로써, 구매확정 결과를 전달 받음
        if (requestCode == 215 &&
            resultCode == 310
        ) {
            val orderResult =
                data?.getParcelableData("order_item", OrderItem::class.java)
            // Null when no data came back, and 0 when the extra is missing.
            val writtenReviewId = data?.getIntExtra("written_review_id", 0)
            // The launch intent is reused as the result, so any extras it already carried are
            // returned along with the three values put here.
            intent.let {
                it.putExtra("order_id", orderId)
                it.putExtra("order_item", orderResult)
                it.putExtra("written_review_id", writtenReviewId)
                setResult(318, it)
                finish()
            }
        }
    }

    fun openGallery(items: Array<String>, position: Int) {

        startActivity(
            Intent(this@ProductRequestResultActivity, GalleryActivity::class.java)
                .putExtra("key_gallery_images", items)
                .putExtra("key_gallery_position", position)
        )
    }

    // productId must be saved before binding, because the bottom "btn_goto_product" action reads
    // it later.
    protected fun setOrderItem(item: OrderItem) {

        productId = item.productId
        bindOrderItem(item)
    }

    private fun bindOrderItem(item: OrderItem) {

        binding.mProductContentLayout.apply {
            setBrandName(item.storeName.orEmpty()) {
                openBrandDetail(item.storeId)
            }
            setProductName(item.productName.orEmpty(), true)
            // A blank option text such as "  " is shown as R.string.neither instead.
            var options = item.productOptionText.orEmpty()
            if (options.isBlank()) {
                options = resources.getString(R.string.neither)
            }

            setProductOption(options)
            setProductPriceAndCount(item.sumPrice, item.quantity)
            (item.orderMessage ?: "").let {
                if (it.isNotBlank()) {
                    setProductOrderMsg(it)
                }
            }

            // With no image URL no image is set, and so no tap target to the product detail exists
            // either.
            item.imgUrl?.let {
                setProductImage(it, mRequestManager) {
                    openProductDetail(item.productId)
                }
            }
            setVisibilityTodayDeliveryBadge(NumberFormatter.toBoolean(item.isTodayDelivery))
        }

    }

    // 공통
    private fun registerLayoutListener() {

        // The listener removes itself on its first callback, so the automatic expand runs once per
        // onBinding and not on every later layout pass.
        binding.productRequestInfoLayout.viewTreeObserver.addOnGlobalLayoutListener(object  :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                binding.productRequestInfoLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                triggerVisibleConfirmClick()
            }
        })
    }

    // Subclasses must call this; without it the section headers and bottom buttons have no click
    // handlers.
    protected fun init() {
        binding.evvivanToolbar.setHandler(this)

        setupConfirmLayouts()
        setupBottomButtons()
    }

    private fun openBrandDetail(storeId: Int) {
        Intent(this, BrandDetailActivity::class.java).apply {
            putExtra("brand_Id", storeId)
            putExtra("back_page_class_name", BaseApplication.pageView)
            startActivity(this)
        }
    }

    private fun openProductDetail(productId: Int) {

        Intent(this, ProductDetailActivity::class.java).apply {
            putExtra("product_Id", productId)
            putExtra("back_page_class_name", BaseApplication.pageView)
            startActivity(this)
        }
    }

    private fun setupConfirmLayouts() {
        binding.apply {

            mConfirmProductLayout.root.setOnSafeClickListener {
                toggleExpand(mConfirmProductLayout.root, mProductContentLayout)
            }

            mConfirmReasonLayout.root.setOnSafeClickListener {
                toggleExpand(mConfirmReasonLayout.root, mReasonContentLayout)
            }

            mAdditionalInfoLayout.root.setOnSafeClickListener {
                toggleExpand(mAdditionalInfoLayout.root, mAdditionalInfoContentLayout)
            }
        }
    }

    // The choice uses isShown, which is also false when an ancestor view is hidden, so such
    // content is expanded and the arrow is switched to chevron-up.
    private fun toggleExpand(expandView: RelativeLayout, contentView: View) {
        return if (contentView.isShown) {
            collapseContent(contentView)
            expandView.findViewById<ImageView>(R.id.confirmArrowIv)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icon_10_chevron_down_b
                    )
                )
        } else {
            expandContent(contentView)
            expandView.findViewById<ImageView>(R.id.confirmArrowIv)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.icon_10_chevron_up_b
                    )
                )
        }
    }

    // mode 1 collapses the view
    private fun collapseContent(view: View) {
        ExpandCollapseAnimation(view, ExpandCollapseAnimation.COLLAPSE).let { anim ->
            view.startAnimation(anim)
        }
    }

    // mode 0 expands the view
    private fun expandContent(view: View) {
        ExpandCollapseAnimation(view, ExpandCollapseAnimation.EXPAND).let { anim ->
            view.startAnimation(anim)
        }
    }

    // Tags are read at click time, so changing a button's tag changes its action; a button without
    // a String tag does nothing.
    private fun setupBottomButtons() {
        shippingLookupBt.setOnSafeClickListener {
            (it?.tag as? String)?.let {
                onClickBottomBtn(it)
            }
        }

        shoppingContinueBt.setOnSafeClickListener {
            (it?.tag as? String)?.let {
                onClickBottomBtn(it)
            }
        }
    }

    // Unknown tags fall through silently; subclasses may override this to add actions.
    open fun onClickBottomBtn(btnTag: String) {

        when (btnTag) {
            "btn_goto_product" -> {
                productId?.let {
                    openProductDetail(it)
                    finish()
                }
            }
            "btn_goto_home" -> {

                // Opens the main screen through onStartMainWithClearFlag(0) and closes this one.
                onStartMainWithClearFlag(0)
                finish()
            }

            "btn_call_seller" -> {
                val purposeCall = "tel:$sellerPhone"
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(purposeCall)))
            }
        }
    }

    // The click goes through the header's safe-click listener and so runs toggleExpand; the
    // additional-info section wins when its container is visible, otherwise the reason section
    // opens. It returns performClick's result.
    internal fun triggerVisibleConfirmClick(): Boolean {
        return binding.run {
            if (mAdditionalInfoContainerLayout.visibility == View.VISIBLE) {
                mAdditionalInfoLayout.root.performClick()
            } else {
                mConfirmReasonLayout.root.performClick()
            }
        }
    }

    // Delivery orders use the cancel-success format and others the status format, each filled with
    // orderStatusStr; the sub guide shows only for a delivery order whose status equals
    // R.string.word_waiting_refund.
    protected fun setOrderStatusGuide(guideView: TextView, orderStatusStr: String) {

        guideView.visibility = View.VISIBLE
        val format = if (NumberFormatter.toBoolean(deliveryFlag)) {
            getString(R.string.order_cancel_success_guide)
        } else {
            getString(R.string.order_status_guide)
        }

        guideView.text = format.format(orderStatusStr)

        val visibility =
            if (NumberFormatter.toBoolean(deliveryFlag) && orderStatusStr == getString(R.string.word_waiting_refund)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.mSubGuideTextView.visibility = visibility

    }

    /** Opens the reason photos in the gallery at the tapped one. */
    protected fun onReasonDetailImageClick(imgUrls: Array<String>, position: Int) {
        // The array is turned into a list for ImageDetailUiState, with position marking the image
        // to show first.
        ImageDetailActivity.launch(this, data = ImageDetailActivity.ImageDetailUiState(0, imgUrls.toList(), position))
    }

    // Rebuilds the row from scratch: one 64dp square per URL, 10dp right margin, corners rounded
    // by 16dp. Tapping the second of three images calls onClickImage with all three URLs and index
    // 1.
    protected fun renderImages(
        layout: LinearLayout,
        imgUrls: List<String>,
        onClickImage: (Array<String>, Int) -> Unit
    ) {
        layout.removeAllViews()

        imgUrls.forEachIndexed { index, imgUrl ->

            ImageView(layout.context).apply {
                setOnSafeClick {
                    onClickImage(
                        imgUrls.toTypedArray(),
                        index
                    )
                }
                layoutParams = LinearLayout.LayoutParams(
                    DimenUtil.dimen(this@ProductRequestResultActivity, R.dimen.dp_64),
                    DimenUtil.dimen(this@ProductRequestResultActivity, R.dimen.dp_64)
                )
                // Reassigning the params is what applies the right margin to the size set just
                // above.
                layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                    setMargins(
                        0,
                        0,
                        DimenUtil.dimen(this@ProductRequestResultActivity, R.dimen.dp_10),
                        0
                    )
                }

                mRequestManager
                    .load(imgUrl)
                    .rounding(DimenUtil.dimen(this@ProductRequestResultActivity, R.dimen.dp_16))
                    .into(this)

            }.let {
                layout.addView(it, index)
            }
        }
    }

    // The message follows FROM_EXCHANGE; on yes, a fromView of 0, the value of FROM_EXCHANGE,
    // requests exchange withdrawal, and any other value requests return withdrawal. The item comes
    // from orderItemId and the given statusId.
    protected fun showWithdrawDialog(fromView: Int, statusId: Int) {
        val message: String = if (fromView == FROM_EXCHANGE) {
            getString(R.string.exchange_withdraw)
        } else {
            getString(R.string.return_withdraw)
        }

        if (!LayoutSizeUtil.isActivityAvailable(this)) return
        val cancelDialog = ConfirmDialog.newInstance(
            message,
            yesBtnStr = getString(R.string.positive),
            noBtnStr = getString(R.string.negative)
        ).apply {
            setYesBtnCallback {
                if (fromView == 0) {
                    presenter?.onRequestExchangeWithDraw(orderId, orderItemId, statusId)
                } else {
                    presenter?.onRequestReturnWithDraw(orderId, orderItemId, statusId)
                }
            }
        }
        cancelDialog.show(supportFragmentManager, DialogTags.TAG)
    }

    // On yes, the presenter gets userKey2 and the item to decide the purchase; unlike the other
    // dialogs, this one is shown without the availability check.
    protected fun showDecidePurchaseDialog(item: OrderItem) {

        val cancelDialog = ConfirmCheckDialog.newInstance(
            getString(R.string.order_cancel_request),
            getString(R.string.confirm_purchase_guide),
            getString(R.string.positive),
            getString(R.string.negative),
            getString(R.string.purchase_decide)
        ).apply {
            setYesBtnCallback {
                presenter?.onRequestDecidePurchase(userKey2, item)
            }
        }
        cancelDialog.show(supportFragmentManager, DialogTags.TAG)
    }


    // Finishes with result code 11 and no data intent.
    protected fun finishWithResult() {
        setResult(11)
        finish()
    }

    // The withdraw success callbacks do nothing here, so a subclass must override them to react.
    override fun onSuccessReturnWithDraw() {}

    override fun onSuccessExchangeWithDraw() {}

    // Subclasses render the title and the bottom buttons for a status code; calls without one get
    // NONE_STATUS_CODE.
    abstract fun setTitleMention(code: Int = NONE_STATUS_CODE)

    abstract fun setSellerInfoLayout(data: Store)

    abstract fun setBottomBtn(code: Int = NONE_STATUS_CODE)
}
