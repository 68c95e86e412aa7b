/*
 * Shows the outcome of a cancel, return or exchange request for one order item and lets the user
 * act on it. On the request path the data arrives in the "order_cancel_info" extra; otherwise the
 * presenter fetches it by order item id and cancel id. In both cases onBinding clears the reason
 * and additional-info containers, then fills the status text, limit date, seller card, buttons,
 * product, cancel reason, reject reason and refund info. Buttons get a string tag, and one handler
 * dispatches on it. After each binding, a one-shot layout listener clicks the additional-info
 * header so that section toggles once layout is done.
 */
package com.evvivan.view.activity.mypage

import app.extensions.getParcelableData
import app.format.decimalFormat
import app.format.toBoolean
import app.databinding.ProductRequestBinding
import app.databinding.ReasonBinding
import app.databinding.RefundLayoutBinding
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.presenter.CancelResultPresenter
import app.presenter.CancelWithdrawView
import app.presenter.OrderCancelPresenter
import app.adapter.DialogTags
import com.evvivan.BaseApplication
import com.evvivan.R
import com.evvivan.model.Bank
import com.evvivan.model.Cancel
import com.evvivan.model.CancelResultInfo
import com.evvivan.model.OrderItem
import com.evvivan.model.Refund
import com.evvivan.model.Reject
import com.evvivan.model.Store
import com.evvivan.utils.PhoneNumberFormatter
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.activity.brand.BrandDetailActivity
import com.evvivan.view.activity.product.ProductDetailActivity
import com.evvivan.view.widget.common.ExpandCollapseAnimation
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import payment.PaymentMethod
import app.dialog.ConfirmDialog
import viewutils.setOnSafeClick
import viewutils.setOnSafeClickListener
import viewutils.show
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import java.util.ArrayList

class CancelReqResultActivity :
    BaseActivity<CancelWithdrawView, OrderCancelPresenter>(), CancelWithdrawView {

    /**
     * Created on first access; onCreateUI returns its root, so every view below belongs to this
     * one inflation.
     */
    private val binding by lazy { ProductRequestBinding.inflate(layoutInflater) }

    private val sellerPhone by lazy { binding.mSellerLayout.sellerTv }
    private val sellerTel by lazy { binding.mSellerLayout.contactTv }
    private val sellerAddress by lazy { binding.mSellerLayout.addressTv }
    private val shippingCheckBt by lazy { binding.productRequestRegisterBt.orderCompleteShippingLookupBt }
    private val shoppingContinueBt by lazy { binding.productRequestRegisterBt.orderCompleteShoppingContinueBt }
    /**
     * A single instance that is reused across bindings. It can be added again only because
     * onBinding first empties the container that holds it, since adding a view that still has a
     * parent throws IllegalStateException.
     */
    private val refundLayoutBinding by lazy { RefundLayoutBinding.inflate(layoutInflater) }
    /**
     * The key must match the sender's spelling "isFromReqeust" exactly, or the flag reads false
     * and the screen takes the presenter path.
     */
    private val isFromRequest by lazy { intent.getBooleanExtra("isFromReqeust", false) }
    /**
     * Chooses seller-side or user-side wording for titles, reasons and refund layout,
     * independently of the isSellerCancel value in the bound data.
     */
    private val isSellerCancelReason by lazy { intent.getBooleanExtra("cancel_reason_seller", false) }
    /**
     * IDs default to 0 when the extra is absent (the cancel id to the one order_cancel_info
     * carries, on the request path). cancel_id is read as an Int while the other two
     * are Longs, so the sender must put matching types.
     */
    private val orderId by lazy { intent.getLongExtra("order_id", 0) }
    private val orderItemId by lazy { intent.getLongExtra("order_item_id", 0) }
    private val cancelId by lazy { intent.getIntExtra("cancel_id", cancelResultInfo?.cancelId ?: 0) }

    /**
     * Null when the extra is absent. Only the request path binds it directly, and cancelId falls
     * back to it.
     */
    private val cancelResultInfo by lazy {
        intent.getParcelableData("order_cancel_info", CancelResultInfo::class.java)
    }

    override fun getScreenName(): String {
        return getString(R.string.reason_of_request)
    }

    /**
     * Filled by setSellerInfoLayout. Until a store is bound, the call-seller button dials "tel:"
     * with no number.
     */
    private var sellerPhoneNumber = ""

    private fun init() = binding.run {

        // The toolbar takes the activity as its handler. On the request path it is later made
        // INVISIBLE, which keeps its space in the layout.
        evvivanToolbar.setHandler(this@CancelReqResultActivity)

        setupLayoutClicks()
    }

    private fun setupLayoutClicks() = binding.run {

        // Each header row toggles its own content block, and its arrow icon flips between plus and
        // minus.
        mConfirmProductLayout.root.setOnSafeClick {
            toggleExpand(mConfirmProductLayout.root, mProductContentLayout)
        }

        mConfirmReasonLayout.root.setOnSafeClick {
            toggleExpand(mConfirmReasonLayout.root, mReasonContentLayout)
        }

        mAdditionalInfoLayout.root.setOnSafeClick {
            toggleExpand(mAdditionalInfoLayout.root, mAdditionalInfoContentLayout)
        }

        setupButtonClicks()
    }

    private fun setupButtonClicks() {

        // Both buttons share one dispatcher. What they do depends on the tag setupButtons last
        // assigned, not on which button was pressed.
        shippingCheckBt.setOnSafeClickListener { v ->
            handleButtonTag(v?.tag)
        }

        shoppingContinueBt.setOnSafeClickListener { v ->
            handleButtonTag(v?.tag)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, as the
     * result API requires.
     */
    private val refundLauncher = registerForActivityResult(StartActivityForResult()) {

        // 312: the refund account was changed and the new bank info is returned
        if (it.resultCode == 312) {

            // Only the refund text is rewritten with account name, bank name and account number;
            // the screen is not refetched. A result without bank_info changes nothing.
            it.data?.extras?.getParcelableData("bank_info", Bank::class.java)?.let { bankInfo ->

                setRefundInfo(
                    String.format(getString(R.string.refund_amount_info_03_right_format),
                        bankInfo.accountName,
                        bankInfo.name,
                        bankInfo.accountNumber)
                )
            }
        }
    }

    private fun handleButtonTag(btnTag: Any?) {

        // An unknown or null tag, for example before setupButtons has run, falls through and does
        // nothing.
        when (btnTag) {
            "btn_call_seller" -> {
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$sellerPhoneNumber")).run {
                    startActivity(this)
                }
            }
            "btn_goto_home" -> {
                // Leaves for the home screen and finishes this one so it does not stay underneath.
                onStartMainWithClearFlag(0)
                finish()
            }
            "btn_order_shipping" -> {
                finishWithShipping()
            }
            "btn_cncel_return_exchange_withdraw" -> {
                showWithdrawDialog()
            }
        }
    }

    private fun showWithdrawDialog() {

        // Returns early when LayoutSizeUtil reports the activity unusable, so no dialog is
        // committed to its fragment manager.
        if (LayoutSizeUtil.isActivityAvailable(this).not()) {
            return
        }

        ConfirmDialog.newInstance(
            getString(R.string.withdraw_confirm_title),
            "",
            getString(R.string.confirm_sub_content),
            getString(R.string.no))
            .apply {
                setYesBtnCallback {
                    // Only the yes button sends the withdraw request with all three ids.
                    // onSuccessCancelWithDraw then finishes the activity.
                    presenter?.onRequestCancelWithDraw(orderId, orderItemId, cancelId)
                }
            }
            .show(supportFragmentManager, DialogTags.TAG)
    }

    private fun finishWithShipping() {
        // Hands result code 11 back to the caller and closes. The shipping lookup itself is not
        // opened here.
        setResult(11)
        finish()
    }

    private fun setSellerInfoLayout(data: Store) {

        sellerPhone.text = data.storeName

        // The formatted number is both displayed and kept for the dial intent.
        sellerTel.text = PhoneNumberFormatter.getPhoneNumberFormat(data.contact).also {
            sellerPhoneNumber = it
        }

        sellerAddress.text = data.address
    }

    private fun showRequestResult(cancelStatusCode: Int, isSellerCancel: Int) = binding.run {

        // A null status arrives here as NONE_STATUS_CODE and, like any other unlisted code, shows
        // the in-progress text. For code 4, isSellerCancel 0 gives the user-cancel text; any other
        // value, including the default 1 for null, gives the shop-admin text.
        mRequestResultTextView.text = when (cancelStatusCode) {
            0 -> getString(R.string.process_text)
            2 -> getString(R.string.exchange_return_result_complete_text)
            4 -> if (isSellerCancel == 0) getString(R.string.cancel_request_result_complete_text) else getString(R.string.shop_admin_cancel_complete)
            else -> getString(R.string.process_text)
        }

        mTopGuideTextView.text = getString(R.string.guide_text_wait_store)

        // The wait-for-store guide stays visible for every code except 2 and 4, including -1.
        mTopGuideTextView.visibility = if (cancelStatusCode != 2 && cancelStatusCode != 4) View.VISIBLE else View.GONE
    }

    /**
     * On the request path the buttons are always shipping check and continue shopping. Otherwise
     * the first calls the seller, and the second offers withdraw only while the status is 0. For
     * example, status 2 gives cs_center and shipping check.
     */
    private fun setupButtons(cancelStatusCode: Int) {

        shippingCheckBt.apply {
            if (isFromRequest) {
                text = getString(R.string.request_result_shipping_check)
                tag = "btn_order_shipping"
            } else {
                text = getString(R.string.cs_center)
                tag = "btn_call_seller"
            }
        }

        shoppingContinueBt.apply {

            if (isFromRequest) {
                text = getString(R.string.shopping_continue)
                tag = "btn_goto_home"
            } else {

                when (cancelStatusCode) {
                    0 -> {
                        text = getString(R.string.exchange_withdraw)
                        tag = "btn_cncel_return_exchange_withdraw"
                    }
                    else -> {
                        text = getString(R.string.request_result_shipping_check)
                        tag = "btn_order_shipping"
                    }
                }
            }
        }
    }

    private fun setRefundInfo(info: String) {
        refundLayoutBinding.refundInfo.text = info
    }

    private fun showLimitDate(limitDate: String) = binding.run {

        // Shown only when limitDate is non-null; otherwise it keeps whatever visibility the layout
        // gives it.
        mLimitDateTextView.isVisible = true

        mLimitDateTextView.text = String.format(getString(R.string.guide_text_condition_chage), limitDate)
    }

    private fun showOrderItem(orderItem: OrderItem) = binding.run {

        mConfirmProductLayout.confirmTitle.text = getString(if (isSellerCancelReason) R.string.sellet_adress else R.string.user_adress)

        bindProductInfo(orderItem)
    }

    private fun showCancelReason(data: Cancel) = binding.run {

        // The title combines the seller or user label with the cancel type from the data.
        val cancelTypeString = getString(if (isSellerCancelReason) R.string.seller_ else R.string.user_)

        mConfirmReasonLayout.confirmTitle.text = String.format(
            getString(R.string.request_reason_formatter), cancelTypeString, data.type)

        // A fresh reason view is inflated on each binding without being attached to the root.
        // onBinding clears mReasonContentLayout first, so views do not pile up.
        val reasonLayout = ReasonBinding.inflate(layoutInflater, binding.root, false)

        reasonLayout.reasonText.text = data.reason

        // After a new request only the reason text shows. The result page adds who responded and
        // the request date.
        if (isFromRequest) {

            reasonLayout.reasonTitleLayout.visibility = View.GONE

        } else {

            val resultMessage = getString(if (isSellerCancelReason) R.string.request_result_shop else R.string.request_result_user)

            reasonLayout.reasonTitleLayout.visibility = View.VISIBLE

            reasonLayout.reasonTitleText.apply {

                visibility = View.VISIBLE

                text = String.format(getString(R.string.guide_text_cancel_response_who), resultMessage)
            }

            reasonLayout.reasonSubTitle.apply {

                visibility = View.VISIBLE

                text = data.requestDate
            }
        }

        if (isSellerCancelReason) {
            reasonLayout.firstRequestGuide.root.visibility = View.VISIBLE
            reasonLayout.firstRequestGuide.guideText.text = getString(R.string.guide_intall_nice)
        }

        mReasonContentLayout.addView(reasonLayout.root)
    }

    private fun showRefundInfo(cancelStatusCode: Int, data: Refund) = binding.run {

        mAdditionalInfoLayout.confirmTitle.text = getString(R.string.refund_info)

        // Layout params are set before the view is added to the additional-info container.
        refundLayoutBinding.root.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        setRefundInfo(buildRefundMethodText(data.payMethod, data.payInfoList))

        // A seller-side cancel shows only the completed final amount, with a null actualAmount
        // shown as 0, plus the admin guide. The payment, delivery-fee and extra-charge rows are
        // hidden.
        if (isSellerCancelReason) {

            refundLayoutBinding.refundCompleteLayout.visibility = View.VISIBLE
            refundLayoutBinding.refundPaymentValueLayout.visibility = View.GONE
            refundLayoutBinding.refundDeliveryFeeLayout.visibility = View.GONE
            refundLayoutBinding.refundExtraChargeLayout.visibility = View.GONE
            refundLayoutBinding.refundFinalAmount.text = (data.actualAmount?.toInt() ?: 0).decimalFormat()
            refundLayoutBinding.refundAdminReasonText.visibility = View.GONE

            refundLayoutBinding.refundGuideLayout.root.visibility = View.VISIBLE
            refundLayoutBinding.refundGuideLayout.guideText.text = getString(R.string.admin_request_guid_message)

        } else {

            // The account-change button appears only while the status is 0 and
            // PaymentMethod.checkVBankType accepts the pay method.
            if (0 == cancelStatusCode && PaymentMethod.checkVBankType(data.payMethod)) {

                refundLayoutBinding.refundChangeBt.run {
                    visibility = View.VISIBLE
                    setOnSafeClickListener { onRefundChangeClick(it) }
                }
            }

            refundLayoutBinding.refundExpect.apply {
                show()
                text = String.format(getString(R.string.refund_expected_message), data.expectAmount.decimalFormat())
            }
        }

        // Refund is bound after reject info, so when both exist the refund title overwrites the
        // shared header title and both views sit in the same container.
        mAdditionalInfoContentLayout.addView(refundLayoutBinding.root)
    }

    private fun buildRefundMethodText(payMethod: Int, infoList: ArrayList<String>?): String {
        // An index that PaymentMethod.findByIndex does not know yields an empty refund text.
        val paymentMethod = PaymentMethod.findByIndex(payMethod) ?: return ""
        val baseString = getString(paymentMethod.nameId)

        return paymentMethod.appendRefundMethodInfoString(baseString, infoList)
    }

    /**
     * Not private, so ProductLayoutListener can call it. performClick runs the header's click
     * listener and therefore toggleExpand.
     */
    fun clickAdditionalInfo() = binding.mAdditionalInfoLayout.root.performClick()

    /**
     * Writes into the same header and container as showRefundInfo. It always shows the admin as
     * responder and the install guide.
     */
    private fun showRejectInfo(data: Reject) = binding.run {

        mAdditionalInfoLayout.confirmTitle.text = getString(R.string.cancel_and_reject_reason)

        val rejectLayout = ReasonBinding.inflate(layoutInflater, binding.root, false)

        rejectLayout.reasonTitleText.run {
            visibility = View.VISIBLE
            text = String.format(getString(R.string.guide_text_cancel_response_who), getString(R.string.admin_))
        }

        rejectLayout.reasonSubTitle.run {
            visibility = View.VISIBLE

            text = data.date
        }

        rejectLayout.reasonText.text = data.reason

        rejectLayout.firstRequestGuide.root.visibility = View.VISIBLE
        rejectLayout.firstRequestGuide.guideText.text = getString(R.string.guide_intall_nice)

        mAdditionalInfoContentLayout.addView(rejectLayout.root)
    }

    private fun bindProductInfo(data: OrderItem) = binding.run {

        mProductContentLayout.setBrandName(data.storeName.orEmpty()) {
            openBrandDetail(data.storeId)
        }

        mProductContentLayout.setProductName(data.productName.orEmpty(), true)

        // A null or blank option text falls back to option_default.
        val productOption = data.productOptionText.orEmpty().ifBlank {
            mProductContentLayout.resources.getString(R.string.option_default)
        }

        mProductContentLayout.setProductOption(productOption)

        mProductContentLayout.setProductPriceAndCount(data.sumPrice, data.quantity)

        val orderMsg = data.orderMessage.orEmpty()

        // The order message row is set only for non-blank text.
        if (orderMsg.isBlank().not()) {
            mProductContentLayout.setProductOrderMsg(orderMsg)
        }

        val imgUrl = data.imgUrl

        // Without an image URL, neither the image nor its tap-through to product detail is set.
        if (imgUrl != null) {
            mProductContentLayout.setProductImage(imgUrl, mRequestManager) {
                openProductDetail(data.productId)
            }
        }

        mProductContentLayout.setVisibilityTodayDeliveryBadge(data.isTodayDelivery.toBoolean())
    }

    private fun openBrandDetail(id: Int) {

        val intent = Intent(this, BrandDetailActivity::class.java)
        // The brand id and the current page name from BaseApplication are passed under the keys
        // the detail screen reads.
        intent.putExtra("brand_Id", id)
        intent.putExtra("back_page_class_name", BaseApplication.pageView)
        startActivity(intent)
    }

    private fun openProductDetail(id: Int) {

        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("product_Id", id)
        intent.putExtra("back_page_class_name", BaseApplication.pageView)
        startActivity(intent)
    }

    // 아코디언 형식으로 펼쳤다 접었다 하는 애니메이션을 관리함.
    private fun toggleExpand(expandView: RelativeLayout, contentView: View) {

        // isShown is true only if the content and all its ancestors are visible and attached, so a
        // hidden parent also leads to the expand branch.
        if (contentView.isShown) {

            collapseView(contentView)

            expandView.findViewById<ImageView>(R.id.confirmArrowIv).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.plus_row_grey))

        } else {

            expandView(contentView)

            expandView.findViewById<ImageView>(R.id.confirmArrowIv).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.minus_zoom_row_grey))
        }
    }

    // 1 collapses the view
    private fun collapseView(view: View) = ExpandCollapseAnimation(view, ExpandCollapseAnimation.COLLAPSE).apply {
        view.startAnimation(this)
    }

    // 0 expands the view
    private fun expandView(view: View) = ExpandCollapseAnimation(view, ExpandCollapseAnimation.EXPAND).apply {
        view.startAnimation(this)
    }

    /**
     * The clicked view is ignored; any click opens the account update screen.
     */
    private fun onRefundChangeClick(view: View?) {
        openUpdateRefund()
    }

    private fun openUpdateRefund() {

        val intent = Intent(this, UpdateRefundActivity::class.java)
        // The same ids used for fetching are passed on, so the update applies to this order item's
        // cancel.
        intent.putExtra("order_item_id", orderItemId)
        intent.putExtra("cancel_id", cancelId)

        refundLauncher.launch(intent)
    }

    private fun addLayoutListener() = binding.run {

        val linearLayout = productRequestInfoLayout

        // A new listener is added on every binding. Each removes itself after its first layout
        // pass, so each binding toggles the additional-info section once.
        linearLayout.viewTreeObserver.addOnGlobalLayoutListener(ProductLayoutListener(linearLayout, this@CancelReqResultActivity))
    }

    override fun onBinding(data: Parcelable) {

        super.onBinding(data)

        // Clearing both containers before rebinding keeps a refresh from duplicating reason,
        // reject or refund views.
        binding.mReasonContentLayout.removeAllViews()
        binding.mAdditionalInfoContentLayout.removeAllViews()

        (data as CancelResultInfo).run {

            // Missing status becomes -1: the in-progress text, a visible guide, no withdraw button
            // and no account-change button.
            val cancelStatusCode = cancelStatus ?: NONE_STATUS_CODE

            showRequestResult(cancelStatusCode, isSellerCancel ?: 1)

            limitDate?.apply {

                showLimitDate(this)
            }

            store?.apply {

                setSellerInfoLayout(this)
            }

            setupButtons(cancelStatusCode)

            orderItem?.apply {

                showOrderItem(this)
            }

            cancelInform?.apply {

                showCancelReason(this)
            }

            rejectInform?.apply {

                showRejectInfo(this)
            }

            // Refund is bound last among the sections, which decides the final additional-info
            // title.
            refundInform?.let { refundInfo ->
                showRefundInfo(cancelStatusCode, refundInfo)
            }
        }

        addLayoutListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        init()

        // The request path uses only the intent extra; if it is missing, nothing is bound.
        // Otherwise the presenter fetches by orderItemId and cancelId.
        if (isFromRequest) {
            binding.evvivanToolbar.visibility = View.INVISIBLE
            cancelResultInfo?.let {
                onBinding(it)
            }
        } else {
            presenter?.onRequestCancelResultInfo(orderItemId, cancelId)
        }
    }

    override fun onSuccessCancelWithDraw() {
        finish()
    }

    override fun onCreatePresenter() = CancelResultPresenter(this)

    override fun onCreateUI(): View {
        return binding.root
    }

    /**
     * Refetches with the same ids. The rebinding then clears the containers before repopulating
     * them.
     */
    override fun refresh() {
        super.refresh()

        presenter?.onRequestCancelResultInfo(orderItemId, cancelId)
    }

    companion object {

        /**
         * Matches no branch in showRequestResult or setupButtons, so it takes their default cases.
         */
        const val NONE_STATUS_CODE = -1
    }

    /**
     * Keeps a strong reference to the activity until the first layout pass removes it.
     */
    private class ProductLayoutListener(private val layout: LinearLayout, private val activity: CancelReqResultActivity) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // After completing the UI configuration, remove this listener
            layout.viewTreeObserver.removeOnGlobalLayoutListener(this)

            // Runs after the listener is removed, so the simulated header click happens once per
            // binding.
            activity.clickAdditionalInfo()
        }
    }
}
