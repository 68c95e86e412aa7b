/*
 * Copies each edit of the account number field into the refund bank data and updates the field's
 * invalid mark.
 */
package com.evvivan.view.widget.payment

import android.text.Editable
import android.text.TextWatcher
import com.evvivan.model.RefundBank

class RefundBankNumberWatcher(
    private val bankInfo: RefundBank.Data,
    private val layout: PaymentMethodLayout
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The raw text is stored on every edit, so clearing the field stores an empty string.
        bankInfo.accountNumber = s.toString()
        layout.refundAccountNumber.setInvalid(count < 0)
    }

}
