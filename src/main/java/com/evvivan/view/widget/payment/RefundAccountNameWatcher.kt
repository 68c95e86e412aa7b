/*
 * Copies each edit of the account name field into the refund bank data and flags the field when a
 * trimmed, non-empty name fails ValidationUtils.checkName.
 */
package com.evvivan.view.widget.payment

import android.text.Editable
import android.text.TextWatcher
import com.evvivan.model.RefundBank
import com.evvivan.utils.ValidationUtils

class RefundAccountNameWatcher(
    private val bankInfo: RefundBank.Data,
    private val layout: PaymentMethodLayout
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The raw text is stored while validation uses the trimmed copy, so a name of only spaces
        // is saved but not flagged.
        bankInfo.accountName = s.toString()

        val name = s.toString().trim()
        // an empty name is not flagged while typing
        val accountNameIsValid = when {
            name.isNotEmpty() -> ValidationUtils.checkName(name)
            else -> true
        }
        layout.refundAccountName.setInvalid(!accountNameIsValid)
    }
}
