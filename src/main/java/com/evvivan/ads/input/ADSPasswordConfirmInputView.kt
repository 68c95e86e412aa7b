/*
 * A password-confirmation field that masks its text, limits input to 15 characters and drops
 * inserted chunks that ValidationUtils.checkHangulOnly flags. Validation compares the field's
 * current text with compareText, which the caller must keep in step with the first password field.
 */
package com.evvivan.ads.input

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import com.evvivan.utils.ValidationUtils

class ADSPasswordConfirmInputView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ADSInputView(context, attributeSet, defStyleAttr) {
    override val errorMessage: String = context.getString(R.string.error_message_different_password_confirm)

    /**
     * The reference value that validate compares against. It is read on every validate call, so
     * the caller must update it whenever the original password changes.
     */
    var compareText = ""

    override val imeInputType: Int
        get() = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

    override val inputFilters: List<InputFilter> get() = listOf(
        InputFilter.LengthFilter(15),
        InputFilter(::rejectHangulOnly)
    )

    init {
        inputField.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    override fun validate(inputText: String): Boolean {
        // Equality is judged on currentText. The inputText argument only decides whether the error
        // is shown. For example, with compareText "abcd", currentText "abc" and inputText "a", the
        // method returns false but the error stays hidden.
        val passwordEqual = compareText == currentText

        if (!passwordEqual && inputText.length >= 2) showErrorMessage() else hideErrorMessage()

        return passwordEqual
    }

    /**
     * This is an InputFilter callback. Returning "" discards the whole inserted chunk, and
     * returning source keeps it unchanged.
     */
    private fun rejectHangulOnly(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence =
            if (ValidationUtils.checkHangulOnly(source.toString())) "" else source
}
