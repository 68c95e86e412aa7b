/*
 * Return-request screen built on ProductRequestActivity. onCreate sets the title, the RETURN
 * reason type and the guide views, then asks the presenter for return info for orderItemId.
 * onBinding stores the result, shows the product and fills reasonList. When
 * PaymentMethod.checkVBankType accepts the pay method, it also opens and pre-fills the refund bank
 * inputs. onCheckEditTextState decides whether submit is enabled, and requestForm is the shared
 * state it fills in. onSubmitInfo sends that form with the photo files, and onCompleted opens
 * ReturnRequestRegisteredActivity.
 */
package com.evvivan.view.activity.mypage

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import payment.PaymentMethod
import com.evvivan.R
import com.evvivan.manager.PhotoListManager
import com.evvivan.model.RequestInfo
import com.evvivan.model.RequestResult
import com.evvivan.utils.AnalyticsUtils
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.common.ProductRequestActivity
import com.evvivan.view.widget.common.RequestReasonInputLayout
import java.io.File
import viewutils.setOnSafeClickListener

class ReturnRequestActivity : ProductRequestActivity(), View.OnClickListener {

    private fun init() {
        setToolbarTitle(R.string.request_return_title)
        binding.requestReasonInputLayout.initRequestType(RequestReasonInputLayout.RequestType.RETURN)

        addGuideViews(R.string.return_disable_reason, R.string.return_guide_text)
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_return_request)
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        // Returns early, leaving the data unbound, when LayoutSizeUtil.isActivityAvailable reports
        // false.
        if (!LayoutSizeUtil.isActivityAvailable(this)) return

        val bodyData = data as RequestInfo.Data
        setRequestInfo(bodyData)

        /** Product Info */
        bindOrderItem(bodyData.orderItem)

        // Reasons from the user list, which is skipped when null, come first, followed by the
        // seller list. A selected index is a position in this combined order.
        requestInfo.typeFromUserList?.forEach { type ->
            reasonList.add(type.text)
        }
        requestInfo.typeFromSellerList.forEach { type ->
            reasonList.add(type.text)
        }

        /** Check Refund Data */
        if (PaymentMethod.checkVBankType(requestInfo.payMethod))
            restoreRefundBank()
    }

    private fun restoreRefundBank() {
        // The refund section is shown only on this path, so other pay methods never see the bank
        // inputs.
        binding.mRefundInputLayout.visibility = View.VISIBLE

        requestInfo.refundBank?.let { refundVBank ->
            /** Bank Info */
            requestInfo.bankList?.firstOrNull { it.id == refundVBank.id }?.let { bank ->
                requestForm.bank = bank
                binding.mSelectBankLayout.setSelectedContent(bank.name)
            }
            /** Bank Holder */
            refundVBank.accountName?.let { holderName ->
                refundHolderInput.setText(holderName)
                requestForm.bank?.accountName = holderName
            }
            /** Bank Account */
            refundVBank.accountNumber?.let { account ->
                refundAccountInput.setText(account)
                requestForm.bank?.accountNumber = account
            }
        }

        // The text watchers are attached after the inputs are pre-filled, so the restored text
        // does not trigger onCheckEditTextState.
        binding.mSelectBankLayout.setOnSafeClickListener(this)

        refundAccountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do Nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onCheckEditTextState()
            }

            override fun afterTextChanged(s: Editable?) {
                // Do Nothing
            }
        })
        refundHolderInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do Nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onCheckEditTextState()
            }

            override fun afterTextChanged(s: Editable?) {
                // Do Nothing
            }
        })
    }

    /**
     * Trace: if the reason meets the minimum length, selectedReasonIndex is 0 and the pay method
     * is not a VBank type, submit is enabled. If the pay method is a VBank type, a chosen bank and
     * non-empty holder and account are also needed. A null text counts as not set.
     */
    override fun onCheckEditTextState() {
        if (!hasRequestInfo()) {
            setRegisterEnabled(false)
            return
        }
        val isRefundAccountSet = refundAccountInput.text?.let { account ->
            account.isNotEmpty()
        } ?: false
        val isRefundHolderSet = refundHolderInput.text?.let { holder ->
            holder.isNotEmpty()
        } ?: false

        val hasMinReason = binding.requestReasonInputLayout.checkMinLengthReasonInput()
        val hasSelectedReason = selectedReasonIndex >= 0

        val isEnable = hasMinReason && hasSelectedReason

        if (hasMinReason)
            // The reason text is copied into the form only once it meets the minimum length.
            requestForm.reasonInput = binding.requestReasonInputLayout.getReasonText()

        if (PaymentMethod.checkVBankType(requestInfo.payMethod)) {
            if (isEnable && requestForm.bank != null && isRefundAccountSet && isRefundHolderSet) {
                // The latest typed holder and account are written into the chosen bank, so the
                // form holds what is on screen when submit is enabled.
                requestForm.bank?.let { bank ->
                    bank.accountName = refundHolderInput.text.toString()
                    bank.accountNumber = refundAccountInput.text.toString()
                }
                setRegisterEnabled(true)
            } else {
                setRegisterEnabled(false)
            }
        } else {
            setRegisterEnabled(isEnable)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.refund_bank_select_layout -> {
                val bankNames = mutableListOf<String>()
                requestInfo.bankList?.forEach { bankNames.add(it.name) }
                // Item positions follow bankList order. That is why `which` indexes both bankNames
                // and bankList.
                val items: Array<CharSequence>? = bankNames.toTypedArray()
                AlertDialog.Builder(
                    ContextThemeWrapper(this@ReturnRequestActivity, R.style.MdcAlertDialog)
                )
                    .setItems(items) { dialog, which ->
                        binding.mSelectBankLayout.setSelectedContent(bankNames[which])
                        requestForm.bank = requestInfo.bankList?.get(which)!!
                        // Re-checks right away, since picking a bank can complete the required
                        // fields.
                        onCheckEditTextState()
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        // orderItemId is put into the form before the info request, so a later submit carries it.
        requestForm.orderItemId = orderItemId
        presenter?.onRequestReturnInfo(orderItemId)
    }

    override fun onCreateUI(): View {
        return binding.root
    }

    override fun refresh() {
        super.refresh()
        // Refresh re-fetches the same return info after the base refresh work.
        presenter?.onRequestReturnInfo(orderItemId)
    }

    override fun onSubmitInfo(photoSelectManager: PhotoListManager) {
        // Each stored photo path is turned into a File for the upload.
        presenter?.onSubmitReturnInfo(
            requestForm, orderId, orderItemId, photoSelectManager.filePathList.map { File(it) }
        )
    }

    override fun onCompleted(data: Parcelable) {
        val data = data as RequestResult.Data
        val product = data.orderProduct
        product?.let {
            // The analytics event is sent only when the result contains an orderProduct.
            AnalyticsUtils.amplitudeRefundRequest(product)
        }
        val intent = Intent(this, ReturnRequestRegisteredActivity::class.java).apply {
            // FORWARD_RESULT hands this screen's result target to the next activity, which can
            // then reply to the original caller after this screen finishes.
            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            putExtra("order_item_id", orderItemId)
            putExtra("isFromReqeust", true)
            putExtra("return_request_complete", data)
            putExtra("order_is_delivery", deliveryFlag)
        }
        startActivity(intent)
        finish()
    }

    override fun refreshActivity() {
        // Delegates to refresh, so both entry points re-request the return info.
        refresh()
    }
}
