/*
 * Configures ADSInputView for email addresses: input is capped at 80 characters, the keyboard uses
 * the email-address text variation, and validation is delegated to ValidationUtils.checkEmail,
 * with a fixed invalid-email message loaded from resources.
 */
package com.evvivan.ads.input

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.evvivan.utils.ValidationUtils

class ADSEmailInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ADSInputView(context, attributeSet, defStyleAttr) {

    override val inputFilters: List<InputFilter>
        get() = listOf(InputFilter.LengthFilter(80))

    override val errorMessage: String = resources.getString(R.string.comp_ads_input_email_invalid)

    override val imeInputType: Int
        get() = InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    override fun validate(inputText: String): Boolean {
        return ValidationUtils.checkEmail(inputText)
    }
}
