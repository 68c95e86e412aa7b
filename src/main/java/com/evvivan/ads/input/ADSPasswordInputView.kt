/*
 * A masked password field whose validation rule depends on an AuthAction mode read from the XML
 * attribute auth_action. In CREATE mode the text must pass ValidationUtils.checkPass. In LOGIN
 * mode any text is accepted. Input is limited to 15 characters, and chunks that
 * ValidationUtils.checkHangulOnly flags are dropped.
 */
package com.evvivan.ads.input

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import app.component.StyleableAttrs
import payment.AuthAction
import com.evvivan.utils.ValidationUtils

class ADSPasswordInputView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ADSInputView(context, attributeSet, defStyleAttr) {
    override val errorMessage: String = resources.getString(R.string.error_message_wrong_password)

    override val imeInputType: Int
        get() = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

    override val inputFilters: List<InputFilter> get() = listOf(
        InputFilter.LengthFilter(15),
        InputFilter(::rejectHangulOnly)
    )

    /**
     * Defaults to CREATE. This default is also passed to getInt as the fallback ordinal when the
     * attribute is absent.
     */
    private var mode: AuthAction = AuthAction.CREATE

    /**
     * Replaces the whole inserted chunk with "" when checkHangulOnly returns true. Otherwise the
     * chunk is kept as typed.
     */
    private fun rejectHangulOnly(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence = if (ValidationUtils.checkHangulOnly(source.toString())) "" else source


    init {
        val a = context.obtainStyledAttributes(attributeSet, StyleableAttrs.PasswordInputView, defStyleAttr, 0)
        // The attribute's integer value is used as an index into AuthAction.values(). For example,
        // 0 selects the first constant. A value outside the array's range would throw an
        // ArrayIndexOutOfBoundsException.
        mode = AuthAction.values()[a.getInt(
            R.styleable.PasswordInputView_auth_action,
            mode.ordinal
        )]

        // Masks the typed characters on screen, in addition to the password input type.
        inputField.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    override fun validate(inputText: String): Boolean {
        // The when must cover every AuthAction constant to produce a Boolean. LOGIN returns true
        // without checking the text.
        return when (mode) {
            AuthAction.CREATE -> ValidationUtils.checkPass(inputText)
            AuthAction.LOGIN ->  true
        }
    }
}
