/*
 * Configures a member-info field for passwords with a masked text keyboard, a 15-character cap and
 * a filter on Hangul input. A passType XML attribute picks the mode at construction. In CREATE
 * mode the text is checked with checkPass, while LOGIN accepts anything.
 */
package com.evvivan.view.widget.member

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import payment.AuthAction
import com.evvivan.R
import com.evvivan.utils.ValidationUtils
import app.component.StyleableAttrs

class InputMemberPasswordView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttr: Int = 0,
) : InputMemberInfoView(context, attributeSet, defAttr) {

    private var passwordMode: AuthAction = AuthAction.CREATE

    init {
        context.obtainStyledAttributes(
            attributeSet,
            StyleableAttrs.PasswordInputView,
            defAttr,
            0
        ).apply {
            // The attribute's integer indexes AuthAction in declaration order, and falls back to
            // CREATE's ordinal when the attribute is absent.
            this@InputMemberPasswordView.passwordMode =
                enumValues<AuthAction>()[getInt(StyleableAttrs.PasswordInputView_passType, this@InputMemberPasswordView.passwordMode.ordinal)]
        }
    }

    private val errorMessage: String = resources.getString(R.string.error_input_password)

    override fun validate(inputText: String): Boolean {
        // Because this when is an exhaustive expression over an enum, CREATE and LOGIN are
        // AuthAction's only constants.
        return when (passwordMode) {
            AuthAction.CREATE -> ValidationUtils.checkPass(inputText)
            AuthAction.LOGIN -> true
        }
    }

    override fun getErrorMessage(): String {
        return errorMessage
    }

    override fun applyHintAndFilters() {
        this.inputFiled.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        this.inputFilters.add(InputFilter.LengthFilter(15))
        this.inputFilters.add(InputFilter { source, start, end, dest, dstart, dend ->
            filterHangul(
                source, start, end, dest, dstart, dend
            )
        })
        super.applyHintAndFilters()
    }

    private fun filterHangul(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // Drops the inserted chunk whenever checkHangulOnly returns true for it, and keeps it
        // unchanged otherwise.
        return if (ValidationUtils.checkHangulOnly(source.toString())) {
            ""
        } else {
            source
        }
    }
}
