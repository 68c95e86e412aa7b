/*
 * Lets the user edit the refund bank account for either a return or a cancellation of an order
 * item. onCreate reads the ids from the intent and asks the presenter for the current account.
 * onBinding stores that account in originalBank, copies it into editedBank and fills the bank
 * picker and both text fields. Picker choices and text edits change only editedBank, and save is
 * enabled only when it differs from originalBank with name, number and holder all non-empty.
 * Saving sends editedBank to the presenter, and onUpdated returns it to the caller and finishes.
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
import androidx.core.content.res.ResourcesCompat
import app.databinding.UpdateRefundActivityBinding as RefundAccountBinding
import com.evvivan.R
import com.evvivan.model.Bank
import com.evvivan.model.RefundBank
import com.evvivan.utils.LayoutSizeUtil
import com.evvivan.view.activity.BaseActivity
import com.evvivan.view.widget.common.ContentSelectLayout
import app.presenter.RefreshView
import app.presenter.RefundInfoPresenter
import viewutils.setOnSafeClickListener

class UpdateRefundActivity : BaseActivity<RefreshView, RefundInfoPresenter>(), View.OnClickListener, RefreshView, TextWatcher {
    private lateinit var binding: RefundAccountBinding
    private var orderItemId: Long = 0L
    /**
     * bankList and bankNames share indices because bankNames is rebuilt from bankList in the same
     * order, and the picker applies its index to both.
     */
    private var bankList: ArrayList<Bank>? = null
    private val bankNames = ArrayList<String>()
    /**
     * returnId and cancelId use -1 to mean absent, and when both are set every branch uses the
     * return id first.
     */
    private var returnId: Int = -1
    private var cancelId: Int = -1
    /**
     * originalBank holds the loaded values; editedBank is the working copy compared against it.
     */
    private var originalBank = Bank()
    private var editedBank = Bank()

    override fun onCreatePresenter(): RefundInfoPresenter {
        return RefundInfoPresenter(this)
    }

    override fun getScreenName(): String {
        return getString(R.string.my_orderlist_screen_name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderItemId = intent.getLongExtra("order_item_id", -1L)
        returnId = intent.getIntExtra("return_id", -1)
        cancelId = intent.getIntExtra("cancel_id", -1)
        if (returnId != -1)
            presenter?.onRequestReturnRefundInfo(userKey, orderItemId, returnId)
        else if (cancelId != -1)
            presenter?.onRequestCancelRefundInfo(userKey, orderItemId, cancelId)
    }

    override fun onCreateUI(): View? {
        binding = RefundAccountBinding.inflate(layoutInflater)
        showSelectedBankName(getString(R.string.refund_account_unselected))
        // Stays disabled until onBinding has loaded an account to compare against.
        binding.saveBtn.isEnabled = false
        binding.selectBank.initContentType(ContentSelectLayout.ContentType.BANK)
        return binding.root
    }

    override fun onBinding(data: Parcelable) {
        super.onBinding(data)
        if (LayoutSizeUtil.isActivityAvailable(this)) {
            val bankInfo = data as RefundBank
            // A null id becomes 0 and null account fields become empty strings, so the comparison
            // works on non-null values.
            originalBank.id = bankInfo.data.id ?: 0
            originalBank.accountNumber = bankInfo.data.accountNumber ?: ""
            originalBank.accountName = bankInfo.data.accountName ?: ""
            var selectedBankName = ""
            val bankList = bankInfo.data.bankList
            // A null bankList keeps the list from an earlier binding. If no bank matches the id,
            // the name stays empty, which keeps save disabled until a bank is picked.
            if (bankList != null) {
                this.bankList = bankList
                val selectedBank = this.bankList?.find { it.id == bankInfo.data.id }
                if (selectedBank != null) {
                    selectedBankName = selectedBank.name
                }
            }
            bankNames.clear()
            this.bankList?.forEach { bankNames.add(it.name) }
            originalBank.name = selectedBankName
            // The copy is taken after the name is set, so both banks start equal and later edits
            // leave originalBank untouched.
            editedBank = originalBank.copy()
            showSelectedBankName(selectedBankName)
            // The text is set before this call attaches the listener, so filling the field here
            // does not count as an edit.
            binding.refundAccountNumber.etInputText.let {
                it.setText(bankInfo.data.accountNumber)
                it.typeface = ResourcesCompat.getFont(it.context, R.font.spoqa_han_sans_neo_regular)
                it.addTextChangedListener(this)
            }

            binding.refundAccountHolder.etInputText.let {
                it.setText(bankInfo.data.accountName)
                it.typeface = ResourcesCompat.getFont(it.context, R.font.notosans_regular)
                it.addTextChangedListener(this)
            }

            binding.selectBank.setOnSafeClickListener(this)
            binding.saveBtn.setOnSafeClickListener(this)
            updateSaveButtonState()
        }
    }

    private fun showSelectedBankName(bankName: String) {
        binding.selectBank.setSelectedContent(bankName)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.selectBank.id -> showBankPicker()
            binding.saveBtn.id -> {
                presenter?.apply {
                    if (returnId != -1)
                        onUpdateReturnRefundInfo(userKey, orderItemId, returnId, editedBank)
                    else if (cancelId != -1)
                        onUpdateCancelRefundInfo(userKey, orderItemId, cancelId, editedBank)
                }
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //현재 통장계좌입력, 예금주 2가지가 실시간으로 변경이 발생하고 있으므로 둘다 업데이트시점에 최신화된 내용의 처리가 발생한다.
        //처리: 두개의 계좌내용이 EditText에 변경될때마다 원본과 동일한 경우는 저장버튼을 disabled 하고
        //       그렇지 않은경우에는 Eidted된 Bank객체는 hold해두고 enabled 시킨다.
        onAccountInputChanged()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun refresh() {
        super.refresh()
        //네트워크Error 처리에 의한 재시도를 요청한다.
        if (returnId != -1)
            presenter?.onRequestReturnRefundInfo(userKey, orderItemId, returnId)
        else if (cancelId != -1)
            presenter?.onRequestCancelRefundInfo(userKey, orderItemId, cancelId)
    }

    override fun refreshActivity() {
        refresh()
    }

    override fun onUpdated() {
        // 계좌 최신 정보가 내려오면 변경된 정보를 전송한다.(사용자의 수정내용이 전달되도록 editedBank 넣어서 보낸다)
        val resultIntent = Intent().apply { putExtra("bank_info", editedBank) }
        // The caller receives result code 312 together with the "bank_info" extra.
        setResult(312, resultIntent)
        finish()
    }

    private fun showBankPicker() {
        val wrapper = ContextThemeWrapper(this, R.style.AppAlertDialogTheme)
        val alertBuilder = AlertDialog.Builder(wrapper)
        // The shown name comes from bankNames, and the id and name come from the bankList entry at
        // the same index; the typed account number and holder are left unchanged.
        alertBuilder.setItems(bankNames.toTypedArray()) { dialog, which ->
            showSelectedBankName(bankNames[which])
            bankList?.get(which)?.run {
                editedBank.id = this.id
                editedBank.name = this.name
            }
            updateSaveButtonState()
            dialog.dismiss()
        }
        alertBuilder.create().show()
    }

    //현재 통장계좌입력, 예금주 2가지가 실시간으로 변경이 발생하고 있으므로 둘다 업데이트시점에 최신화된 내용의 처리가 발생한다.
    //처리: 두개의 계좌내용이 EditText에 변경될때마다 원본과 동일한 경우는 저장버튼을 disabled 하고
    //       그렇지 않은경우에는 Eidted된 Bank객체는 hold해두고 enabled 시킨다.
    private fun onAccountInputChanged() {
        // Both fields are read on every change, whichever one was edited, so editedBank always
        // matches the current text of each.
        editedBank.accountName = binding.refundAccountHolder.etInputText.text.toString()
        editedBank.accountNumber = binding.refundAccountNumber.etInputText.text.toString()
        updateSaveButtonState()
    }

    private fun updateSaveButtonState() {
        // Example: with the original name "A", number "123" and holder "B", clearing the holder
        // makes the banks differ, but the empty holder keeps save disabled. Typing "B" back makes
        // them equal, so save stays disabled.
        if (originalBank == editedBank) {
            setSaveButtonEnabled(false)
        } else {
            val isEnableSave = editedBank.name.isNotEmpty() && editedBank.accountNumber.isNotEmpty() && editedBank.accountName.isNotEmpty()
            setSaveButtonEnabled(isEnableSave)
        }
    }

    private fun setSaveButtonEnabled(enable: Boolean) {
        binding.saveBtn.isEnabled = enable
    }
}
