/*
 * Configures a member-info field for phone numbers. It uses a numeric keyboard, hides the check
 * icon, caps input at 11 characters and uses checkPhone as the validity test.
 */
package com.evvivan.view.widget.member

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.evvivan.R
import com.evvivan.utils.ValidationUtils

class InputMemberPhoneView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttr: Int = 0,
) : InputMemberInfoView(context, attributeSet, defAttr) {

    override fun validate(inputText: String): Boolean {
        return ValidationUtils.checkPhone(inputText)
    }

    /**
     * Loaded once at construction and returned unchanged by getErrorMessage.
     */
    private val errorMessage: String = resources.getString(R.string.error_input_phone_number)

    override fun getErrorMessage(): String {
        return errorMessage
    }

    override fun applyHintAndFilters() {
        setCheckIconVisible(false)
        this.inputFiled.inputType = InputType.TYPE_CLASS_NUMBER
        this.inputFilters.add(InputFilter.LengthFilter(11))
        super.applyHintAndFilters()
    }
}
