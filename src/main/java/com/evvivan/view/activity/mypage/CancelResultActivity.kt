/*
 * Shows the outcome of an order cancellation: the refund amount, the refund method and the cancel
 * reason. It has two entry paths. When the intent flag is set, a CancelResultInfo passed in the
 * intent is bound directly. Otherwise the presenter is asked to load the result by order item id
 * and cancel id, and the bottom buttons are hidden. onBinding turns the data into display strings
 * and fills the views, and init wires the toolbar and the two bottom-button clicks.
 */
package com.evvivan.view.activity.mypage

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.evvivan.R
import com.evvivan.model.Cancel
import com.evvivan.model.CancelResultInfo
import com.evvivan.view.activity.BaseActivity
import app.databinding.CancelResultBinding
import app.databinding.ReasonBinding
import app.format.NumberFormatter
import payment.PaymentMethod
import app.presenter.CancelResultPresenter
import app.presenter.CancelWithdrawView
import app.presenter.OrderCancelPresenter
import com.evvivan.utils.ViewUtils

class CancelResultActivity : BaseActivity<CancelWithdrawView, OrderCancelPresenter>(), CancelWithdrawView {

    /**
     * Every view property below reads through this binding, so touching any of them first inflates
     * the layout.
     */
    private val binding by lazy {
        inflateBinding(this)
    }

    private val shippingLookupButton by lazy {
        findShippingLookupButton(this)
    }

    private val shoppingContinueButton by lazy {
        findShoppingContinueButton(this)
    }

    private val reasonTitle by lazy {
        findReasonTitle(this)
    }

    private val reasonSubTitle by lazy {
        findReasonSubTitle(this)
    }

    private val reasonText by lazy {
        findReasonText(this)
    }

    /**
     * Defaults to 0 when the extra is absent; cancelId below does the same.
     */
    private val orderItemId by lazy {
        readOrderItemId(this)
    }

    private val cancelId by lazy {
        readCancelId(this)
    }

    override fun onCreateUI(): View {
        init()
        return binding.root
    }

    override fun getScreenName(): String = getString(R.string.nameCancelComplete)

    override fun onCreatePresenter() = CancelResultPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the sender's spelling exactly. On this path the data already arrives
        // in the intent, so no request is made, and the bottom buttons stay visible.
        if (intent.getBooleanExtra("isFromReqeust", false)) {
            with(binding.evvivanToolbar) {
                ViewUtils.toInvisible(this)
            }
            intent.getParcelableExtra<CancelResultInfo>("order_cancel_info")?.let {
                onBinding(it)
            }
        } else {
            // The safe call skips the request when no presenter exists. The bottom buttons are
            // hidden only on this path.
            presenter?.onRequestCancelResultInfo(orderItemId, cancelId)
            hideBottomButtonLayout()
        }
    }

    override fun refresh() {
        super.refresh()
        // A cancelId of 0 means no id was passed, so instead of reloading, the loading view is
        // just dismissed.
        if (cancelId != 0) {
            presenter?.onRequestCancelResultInfo(orderItemId, cancelId)
        } else {
            onInVisibleNetworkLoadingView()
        }
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        (data as CancelResultInfo).let {
            val requestCancelInfo = it.cancelInform
            val requestCancelRefundInfo = it.refundInform
            // With no refund info or no actualAmount, the view shows the formatted 0. toInt drops
            // any fractional part, so 1500.9 becomes 1500.
            val totalPriceString = NumberFormatter.decimalFormat(requestCancelRefundInfo?.actualAmount?.toInt() ?: 0)
            // Falls back to an empty string when refund info is missing or the pay method index is
            // not recognised.
            val refundMethodInfoString = requestCancelRefundInfo?.let { refund ->
                buildRefundMethodText(
                    refund.payMethod,
                    refund.payInfoList
                )
            } ?: ""
            bindRefundInfo(totalPriceString, refundMethodInfoString)

            // Without cancelInform, the cancel-reason section is not filled, and its content
            // layout keeps whatever visibility the layout file gives it.
            requestCancelInfo?.let {
                bindCancelInfo(it)
            }
            bindButtonTexts()
        }
    }

    private fun init() {
        with(binding) {
            evvivanToolbar.setHandler(this@CancelResultActivity)
        }

        // The three reason views are made visible up front, whether or not cancel data ever
        // arrives.
        with(reasonTitle) {
            visibility = View.VISIBLE
        }

        with(reasonSubTitle) {
            visibility = View.VISIBLE
        }

        with(reasonText) {
            visibility = View.VISIBLE
        }

        ViewUtils.setOnSafeClickListener(shippingLookupButton) {
            onShippingLookupClick(this, it)
        }

        ViewUtils.setOnSafeClickListener(shoppingContinueButton) {
            onShoppingContinueClick(this, it)
        }
    }

    /**
     * findByIndex yields null for an unknown index, which produces an empty string rather than an
     * error.
     */
    private fun buildRefundMethodText(payMethod: Int, payInfoList: List<String>?) =
        PaymentMethod.findByIndex(payMethod)?.run {
            this.appendRefundMethodInfoString(
                getString(nameId),
                payInfoList
            )
        } ?: ""

    private fun bindRefundInfo(refundAmount: String, refundMethodInfo: String) {
        with(binding) {
            mTotalPriceTextView.text = refundAmount
            mRefundMethodContentTextView.text = refundMethodInfo
        }
    }

    /**
     * Fills the section title from a template with a fixed label and cancelInfo.type, then the
     * completion date and the reason text.
     */
    private fun bindCancelInfo(cancelInfo: Cancel): ReasonBinding {
        with(binding) {
            val cancelReasonBinding = mCancelReasonLayout
            mCancelReasonInfoContentLayout.visibility = View.VISIBLE
            mCancelReasonTitleTextView.text = String.format(
                getString(R.string.cancel_reason_title_with_type), getString(R.string.requetTitle003), cancelInfo.type
            )
            reasonTitle.text = String.format(getString(R.string.requetTitle008), getString(R.string.requetTitle006))
            reasonSubTitle.text = cancelInfo.completeDate
            reasonText.text = cancelInfo.reason
            return cancelReasonBinding
        }
    }

    private fun bindButtonTexts() {
        with(shippingLookupButton) {
            text = resources.getString(R.string.myPageDetailOrderInfoShippingCheckBtn)
        }
        with(shoppingContinueButton) {
            text = resources.getString(R.string.myPageOrderBuyEnd)
        }
    }

    private fun readOrderItemId(activity: CancelResultActivity) =
        activity.intent.getLongExtra("order_item_id", 0)

    private fun readCancelId(activity: CancelResultActivity) =
        activity.intent.getIntExtra("cancel_id", 0)

    private fun inflateBinding(activity: CancelResultActivity) =
        CancelResultBinding.inflate(activity.layoutInflater)

    private fun findShippingLookupButton(activity: CancelResultActivity) =
        activity.binding.mBottomBtnLayout.orderCompleteShippingLookupBt

    private fun findShoppingContinueButton(activity: CancelResultActivity) =
        activity.binding.mBottomBtnLayout.orderCompleteShoppingContinueBt

    private fun findReasonTitle(activity: CancelResultActivity) =
            activity.binding.mCancelReasonLayout.reasonTitleText

    private fun findReasonSubTitle(activity: CancelResultActivity) =
            activity.binding.mCancelReasonLayout.reasonSubTitle

    private fun findReasonText(activity: CancelResultActivity) =
            activity.binding.mCancelReasonLayout.reasonText

    private fun hideBottomButtonLayout() {
        with(binding) {
            mBottomBtnLayout.root.visibility = View.GONE
        }
    }

    override fun onSuccessCancelWithDraw() {
    }

    private fun onShippingLookupClick(activity: CancelResultActivity, view: View) {
        activity.finishWithCancelResult()
    }

    /**
     * Opens the main screen with argument 0 and closes this one, without setting any result.
     */
    private fun onShoppingContinueClick(activity: CancelResultActivity, view: View) {
        moveMainActivity(0)
        finish()
    }

    private fun finishWithCancelResult() {
        // Only the shipping-lookup button finishes with this result code, so the calling screen
        // can tell that exit apart from the others.
        setResult(11)
        finish()
    }
}
