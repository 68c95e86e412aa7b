/*
 * Shows the cancel form for one order item and submits it once the user confirms. onCreate reads
 * the item from the intent, sets up the toolbar, reason input and listeners, and then asks the
 * presenter for the cancel info. onBinding takes that info and fills in the item list, the payment
 * guide, the refund bank fields, the refund amount and the guide text. Each reason choice, bank
 * choice and text edit calls updateSubmitState. That method copies the valid input into
 * requestForm and turns the button on or off. When the confirm dialog is accepted, requestForm is
 * sent, and onCompleted decides where to go next from the result type.
 */
package com.evvivan.view.activity.mypage

import api.CancelResultAction
import app.mypage.adapter.CancelRequestAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.evvivan.R
import com.evvivan.manager.WrapContentLinearLayoutManager
import com.evvivan.model.CancelResultInfo
import com.evvivan.model.OrderCancelInfo
import com.evvivan.model.OrderItem
import com.evvivan.model.RequestForm
import com.evvivan.utils.LayoutSizeUtil as ActivityUtils
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.ChannelTalkManager
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.widget.common.RequestReasonInputLayout
import app.databinding.FragmentRefundBinding
import app.databinding.GuideLayoutBinding
import app.dialog.ConfirmDialog
import viewutils.dimen
import viewutils.setOnSafeClickListener
import app.extensions.setFont
import app.format.decimalFormat
import app.brand.data.PressListener
import payment.PaymentMethod
import app.presenter.CancelOrderPresenterImpl
import app.presenter.CancelResultView

class CancelRequestActivity : BaseActivity<CancelResultView, CancelOrderPresenterImpl>(), CancelResultView,
    View.OnClickListener, TextWatcher, PressListener {

    private var isCancelRequest: Boolean = false
    private var orderId: Long = 0
    private var orderItemId: Long = 0
    private var orderStatus: Int = 0
    /**
     * Starts as an empty placeholder until onBinding replaces it, so the reason and bank dialogs
     * show empty lists if opened before the info arrives.
     */
    private var cancelInfo: OrderCancelInfo.Data = OrderCancelInfo.Data(reasonList = arrayListOf(), bankList = null, refundBank = null)
    private var requestForm: RequestForm = RequestForm()
    /**
     * Reads the intent extra again on every access, and falls back to an empty OrderItem whose
     * orderId fails the hasOrderId check.
     */
    private val orderItem by IntentExtraDelegate(key = "order_item", activity = this, default = OrderItem())


    private val binding by lazy { FragmentRefundBinding.inflate(layoutInflater) }
    private val cancelButton get() = binding.cancellationBtn.root
    private val refundAccountHolderEdit get() = binding.mRefundBankInfo.refundAccountName.etInputText
    private val refundAccountNumberEdit get() = binding.mRefundBankInfo.refundAccountNumberShow.etInputText
    private val guideLayout get() = binding.mGuideLayout

    override fun getScreenName(): String {
        return getString(R.string.cancel_request_activity_0103)
    }

    private val adapter by lazy { CancelRequestAdapter(this, mRequestManager, this) }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)

        if (!ActivityUtils.isActivityAvailable(this)) {
            return
        }

        // The `as` cast throws if the data is not an OrderCancelInfo.Data.
        cancelInfo = data as OrderCancelInfo.Data

        requestForm.orderItemId = orderItemId

        // This local shadows the field. The guide and the virtual-bank check here use the server's
        // status, while updateSubmitState reads the field set from the intent's item.
        val orderStatus = cancelInfo.orderStatus
        val payMethod = cancelInfo.payMethod

        binding.requestReasonInputLayout.enableReasonLayout()
        cancelInfo.orderItemList?.let { adapter.setData(it) }

        binding.mRecyclerView.adapter = adapter

        // For status 2 with a virtual-bank payment, the cancel info and refund result sections are
        // hidden and no payment guide is shown. Otherwise the guide may also reveal the refund
        // input when the method is VBANK.
        if (orderStatus == 2 && PaymentMethod.checkVBankType(payMethod)) {
            hideCancelInfo()
            hideRefundResult()
        } else {
            showPaymentGuide(payMethod)
        }

        setRefundAmount(decimalFormat(cancelInfo.refundExpectAmount))
        updateGuide(orderStatus)
    }

    private fun hideCancelInfo() {
        binding.mCancelInfoLayout.visibility = View.GONE
    }

    private fun hideRefundResult() {
        binding.mRefundResultLayout.visibility = View.GONE
    }

    /**
     * Picks a set of guide strings. A cancel request shows four, status 2 shows two, and every
     * other case shows five.
     */
    private fun updateGuide(orderStatus: Int) {
        if (isCancelRequest) {
            showGuideViews(
                R.string.cancel_request_activity_0436,
                R.string.cancel_request_activity_0437,
                R.string.cancel_request_activity_043a,
                R.string.cancel_request_activity_043c,
                null
            )
        } else if (orderStatus == 2) {
            showGuideViews(
                R.string.cancel_request_activity_0436,
                R.string.cancel_request_activity_043b,
                null,
                null,
                null
            )
        } else {
            showGuideViews(
                R.string.cancel_request_activity_0436,
                R.string.cancel_request_activity_0437,
                R.string.cancel_request_activity_0438,
                R.string.cancel_request_activity_0439,
                R.string.cancel_request_activity_043a
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // finish() only schedules closing, so return to skip the setup below.
        if (!hasOrderId()) {
            finish()
            return
        }

        // Must run before the setup below, because isCancelRequest decides the title, button text
        // and request type.
        orderOrderItemData()
        binding.apply {
            setToolbarTitle(isCancelRequest)
            cancelButton.text =
                if (isCancelRequest) getString(R.string.cancel_request_activity_067c) else getString(R.string.cancel_request_activity_0683)
            requestReasonInputLayout.initRequestType(
                if (isCancelRequest) RequestReasonInputLayout.RequestType.CANCEL_REQUEST
                else RequestReasonInputLayout.RequestType.CANCEL
            )
            // The dialog lists the reason texts in reasonList order, so the chosen index also
            // serves as requestForm.reasonType.
            requestReasonInputLayout.onClickReasonType {
                val reasonTextList = arrayListOf<String>()
                cancelInfo.reasonList.forEach {
                    reasonTextList.add(it.text)
                }
                showReasonDialog(reasonTextList)
            }
            requestReasonInputLayout.addReasonInputTextChangeListener(this@CancelRequestActivity)
            mSelectBankLayout.setOnSafeClickListener(this@CancelRequestActivity)
        }

        cancelButton.setOnSafeClickListener(this)

        // Both account fields and the reason input use this activity as their TextWatcher, so any
        // edit re-checks the submit state.
        refundAccountNumberEdit.addTextChangedListener(this)
        refundAccountHolderEdit.addTextChangedListener(this)

        presenter?.onRequestCancelOrderInfo(orderItemId)
    }

    /**
     * Copies the ids and status from the intent's item. Status 4 is always a cancel request, and
     * status 5 is one only when orderDelay.isLimitDateBefore is above 0. For example, a null
     * orderDelay gives 0, so 0 > 0 is false.
     */
    private fun orderOrderItemData() {
        orderId = orderItem.orderId
        orderItemId = orderItem.orderItemId
        orderStatus = orderItem.status
        isCancelRequest = when (orderItem.status) {
            4 -> true
            5 -> orderItem.orderDelay?.isLimitDateBefore ?: 0 > 0
            else -> false
        }
    }

    private fun hasOrderId(): Boolean {
        return orderItem.orderId > 0
    }

    override fun onCreateUI(): View {
        init()
        return binding.root
    }

    override fun onCreatePresenter(): CancelOrderPresenterImpl {
        return CancelOrderPresenterImpl(this)
    }

    /**
     * Runs the checks again on every input change. The reason text and the bank account values are
     * written into requestForm only when they pass, so a value stored earlier stays in place when
     * a later edit fails the check.
     */
    private fun updateSubmitState() = binding.apply {
        val isAccountNumberValid = refundAccountNumberEdit.text?.isNotEmpty() == true
        val isAccountHolderValid = refundAccountHolderEdit.text?.isNotEmpty() == true

        val isReasonValid = requestReasonInputLayout.checkMinLengthReasonInput()
        // reasonIndex stays at -1 until a reason is picked in the dialog.
        val isReasonTypeChecked = reasonIndex >= 0
        val reasonsValid = isReasonValid && isReasonTypeChecked

        if (isReasonValid) {
            requestForm.reasonInput = requestReasonInputLayout.getReasonText()
        }
        // Status 2 needs only a reason. Virtual-bank payments also need a chosen bank and two
        // non-empty account fields. Every other case needs only the reason.
        if (orderStatus == 2) {
            setSubmitEnabled(reasonsValid)
        } else if (PaymentMethod.checkVBankType(cancelInfo.payMethod)) {
            val bank = requestForm.bank
            // If bank is null, the check fails before the account fields matter, so the `?.`
            // writes below only run when a bank is set.
            val allValid = reasonsValid && bank != null && isAccountNumberValid && isAccountHolderValid
            if (allValid
            ) {
                bank?.accountName = refundAccountHolderEdit.text.toString()
                bank?.accountNumber = refundAccountNumberEdit.text.toString()
                setSubmitEnabled(true)
            } else {
                setSubmitEnabled(false)
            }
        } else {
            setSubmitEnabled(reasonsValid)
        }
    }

    private fun setToolbarTitle(isCancelRequest: Boolean) {
        val title = when (isCancelRequest) {
            true -> getString(R.string.cancel_request_activity_05f0)
            else -> getString(R.string.cancel_request_activity_05ef)
        }
        binding.apply {
            evvivanToolbar.setHandler(this@CancelRequestActivity)
            evvivanToolbar.setLazyTitle(title)
        }
    }

    private fun showPaymentGuide(paymentMethod: Int) {
        binding.apply {
            // Does nothing when findByIndex returns no method. The text is the method name alone,
            // or the name, a newline and the guide string inserted into the extra format string
            // when the method has a refund guide.
            val paymentMethodType = PaymentMethod.findByIndex(paymentMethod)
            paymentMethodType?.let {
                val paymentMethodText = getString(it.nameId)
                val guideText = it.refundGuideStringId?.let { guideId -> getString(guideId) }
                val paymentGuideString = guideText?.let { text ->
                    val additionalGuideText = resources.getString(R.string.cancel_request_activity_0186)
                    val formattedText = String.format(additionalGuideText, text)
                    "$paymentMethodText\n$formattedText"
                } ?: paymentMethodText
                mPaymentGuideText.text = paymentGuideString

                if (it == PaymentMethod.VBANK) {
                    showRefundInfo()
                }
            }
        }
    }

    private fun setSubmitEnabled(isEnabled: Boolean) {
        cancelButton.isEnabled = isEnabled
    }

    private fun setRefundAmount(refundAmount: String) {
        binding.apply {
            mRefundProductPriceLayout.contentValueTv.text = refundAmount
            refundTotalPriceTv.text = refundAmount
        }
    }

    private fun showRefundInfo(
    ) {
        // The input section is shown even when refundBank is null. In that case the user must pick
        // a bank and type the account details.
        binding.mRefundInputLayout.isVisible = true
        val refundBank = cancelInfo.refundBank
        if (refundBank != null) {
            cancelInfo.bankList?.let {
                // firstOrNull() gives null when bankList has no entry with the refund bank's id.
                val bankName = it.firstOrNull { bank ->
                    bank.id == refundBank.id
                }
                if (bankName != null) {
                    requestForm.bank = bankName
                    binding.mSelectBankLayout.setSelectedContent(bankName.name)
                }
            }
            // The form's bank gets these values only if a matching bank was found above. Otherwise
            // only the text fields are filled.
            refundBank.accountName?.let {
                refundAccountHolderEdit.setText(it)
                requestForm.bank?.accountName = it
            }
            refundBank.accountNumber?.let {
                refundAccountNumberEdit.setText(it)
                requestForm.bank?.accountNumber = it
            }
        }
    }

    /**
     * Holds -1 for no selection, or the index of the reason picked in the dialog.
     */
    private var reasonIndex = -1
    /**
     * Created when the activity instance is created, so it wraps the activity before onCreate
     * runs.
     */
    private val themedContext = ContextThemeWrapper(this, R.style.CancelRequestTheme)
    private fun showReasonDialog(reasonTextList: ArrayList<String>) {
        AlertDialog.Builder(themedContext).setItems(reasonTextList.toTypedArray()) { di, which ->
            reasonIndex = which
            val reason = reasonTextList[reasonIndex]
            binding.requestReasonInputLayout.setReasonContent(reason)
            requestForm.reasonTypeName = reason
            requestForm.reasonType = reasonIndex
            updateSubmitState()
            di.dismiss()
        }.create().show()
    }

    private fun showBankDialog(
        bankList: ArrayList<String>
    ) {
        AlertDialog.Builder(themedContext).setItems(bankList.toTypedArray()) { di, which ->
            binding.mSelectBankLayout.setSelectedContent(bankList[which])
            // This works because onClick builds the name list from bankList in the same order, so
            // `which` points to the same bank in both lists.
            cancelInfo.bankList?.get(which)?.let { requestForm.bank = it }
            updateSubmitState()
            di.dismiss()
        }.create().show()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateSubmitState()
    }

    override fun onClick(selectedView: View?) {
        // The bank selector and the cancel button share this listener and are told apart by view
        // id.
        if (selectedView?.id == binding.mSelectBankLayout.id) {
            val bankList = arrayListOf<String>()
            cancelInfo.bankList?.forEach {
                bankList.add(it.name)
            }
            showBankDialog(bankList)
            return
        }

        if (selectedView?.id == cancelButton.id) {
            // Submitting only happens through the confirm dialog, never straight from the button.
            showBottomDialog()
        }
    }

    override fun onUp() {
        binding.mScrollView.smoothScrollTo(0, 0)
    }

    /**
     * Nothing happens on the down press.
     */
    override fun onDown() = Unit

    override fun onCompleted(cancelResultInfo: CancelResultInfo) {
        AnalyticsUtils.amplitudeCancelRequest(orderItem)
        // Type 0 shows a toast and closes this screen. Type 1 opens CancelResultActivity, and any
        // other value opens CancelReqResultActivity.
        if (cancelResultInfo.cancelResultType == 0) {
            val text = getString(R.string.cancel_request_activity_0675)
            showBlackToast(text)
            finish()
        } else {
            val targetActivity: Class<*> = when (cancelResultInfo.cancelResultType == 1) {
                true -> CancelResultActivity::class.java
                else -> CancelReqResultActivity::class.java
            }

            val intent = Intent(this, targetActivity).apply {
                // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to the
                // started activity, so whoever started this screen gets the result from there.
                addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                putExtra("order_cancel_info", cancelResultInfo)
                putExtra("isFromReqeust", true)
            }
            startActivity(intent)
            finish()
        }
    }

    override fun refresh() {
        super.refresh()

        // Fetches the cancel info again for the same orderItemId.
        presenter?.onRequestCancelOrderInfo(orderItemId)
    }

    private fun showBottomDialog() {

        if (!ActivityUtils.isActivityAvailable(this)) return

        val dialogTitleText =
            if (isCancelRequest) getString(R.string.cancel_request_activity_0310) else getString(R.string.cancel_request_activity_030f)
        // The content text has three cases: a cancel request; a virtual-bank payment whose server
        // status is 2; and everything else.
        val isPaymentWaitVBank = PaymentMethod.checkVBankType(cancelInfo.payMethod)
        val dialogContentText = if (isCancelRequest) {
            getString(R.string.cancel_request_activity_0440)
        } else {
            if (isPaymentWaitVBank && cancelInfo.orderStatus == 2) {
                getString(R.string.cancel_request_activity_043f)
            } else {
                getString(R.string.cancel_request_activity_043e)
            }
        }
        // This local holds only the confirm label and shadows the cancelButton view property.
        val cancelButton = getString(R.string.confirm)
        val closeButton = getString(R.string.member_email_binding_01ab)

        ConfirmDialog.newInstance(
            dialogTitleText,
            dialogContentText,
            cancelButton,
            closeButton
        ).apply {
            setYesBtnCallback {
                // Sends requestForm as the update callbacks last filled it, with the ids read from
                // the intent.
                presenter?.onSubmitCancelOrderInfo(requestForm, orderId, orderItemId)
            }
        }.show(supportFragmentManager, loggerTag)

    }

    override fun backActivityRefresh() {
        CancelResultAction.execute(this)
    }

    /**
     * Builds a new vertical column of guide rows and swaps it into guideLayout, replacing the old
     * rows. The first two rows always appear, and later rows appear only when their id is
     * non-null.
     */
    private fun showGuideViews(
        firstGuideStrId: Int,
        secondGuideStrId: Int,
        thirdGuideStrId: Int?,
        fourthGuideStrId: Int?,
        fifthGuideStrId: Int?
    ) {
        val targetLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }
        val layoutParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Each row gets this bottom margin only if the next row id is non-null, so the last
            // row has none. For example, with ids (a, b, null, null, null), row a gets the margin
            // and row b does not.
            this.bottomMargin = targetLayout.dimen(R.dimen.cancel_request_activity_06ba)
        }
        GuideLayoutBinding.inflate(layoutInflater, targetLayout, false).apply {
            guideText.text = getString(firstGuideStrId)
            root.layoutParams = layoutParam
        }.also { guideView ->
            targetLayout.addView(guideView.root)
        }

        GuideLayoutBinding.inflate(layoutInflater, targetLayout, false).apply {
            guideText.text = getString(secondGuideStrId)
            if (thirdGuideStrId != null) {
                root.layoutParams = layoutParam
            }
        }.also { guideView ->
            targetLayout.addView(guideView.root)
        }
        if (thirdGuideStrId != null) {
            GuideLayoutBinding.inflate(layoutInflater, targetLayout, false).apply {
                guideText.text = getString(thirdGuideStrId)
                if (fourthGuideStrId != null) {
                    root.layoutParams = layoutParam
                }
            }.also { guideView ->
                targetLayout.addView(guideView.root)
            }
        }
        if (fourthGuideStrId != null) {
            GuideLayoutBinding.inflate(layoutInflater, targetLayout, false).apply {
                fourthGuideStrId.let {
                    guideText.text = getString(it)
                }

                if (fifthGuideStrId != null) {
                    root.layoutParams = layoutParam
                }
            }.also { guideView ->
                targetLayout.addView(guideView.root)
            }
        }
        if (fifthGuideStrId != null) {
            GuideLayoutBinding.inflate(layoutInflater, targetLayout, false).apply {
                guideText.text = getString(fifthGuideStrId)
            }.also { guideView ->
                targetLayout.addView(guideView.root)
            }
        }

        guideLayout.apply {
            removeAllViews()
            addView(targetLayout)
            requestLayout()
        }
    }

    private fun init() {
        binding.mRecyclerView.apply {
            // The animator is turned off so item changes appear without animation.
            itemAnimator = null
            layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        binding.mRefundProductPriceLayout.contentTitleTv.text = getString(R.string.cancel_request_activity_042e)
        refundAccountHolderEdit.setFont(R.font.notosans_regular)
        refundAccountNumberEdit.setFont(R.font.cancel_request_activity_0004)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets ChannelTalkManager's page state once this screen is gone.
        ChannelTalkManager.resetPage()
    }
}
