/*
 * Configures a member-info field for e-mail addresses. It uses the e-mail keyboard, caps input at
 * 80 characters and adds a filter that only lets through letters, digits and _ . @ -. checkEmail
 * decides validity.
 */
package com.evvivan.view.widget.member

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet
import com.evvivan.R
import com.evvivan.utils.ValidationUtils
import java.util.regex.Pattern

class InputMemberEmailView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttr: Int = 0
) : InputMemberInfoView(context, attributeSet, defAttr) {

    private fun filterEmailCharacters(
        pattern: Pattern,
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        // The whole inserted chunk is kept or dropped: pasting "ab c" inserts nothing because the
        // space fails the pattern. A deletion passes an empty source, which fails the + and
        // returns "", the same empty replacement.
        return if (!pattern.matcher(source).matches()) {
            ""
        } else {
            source
        }
    }

    private val errorMessage = resources.getString(R.string.error_input_mail)

    override fun validate(inputText: String): Boolean {
        return ValidationUtils.checkEmail(inputText)
    }

    override fun getErrorMessage(): String {
        return errorMessage
    }

    override fun applyHintAndFilters() {
        this.inputFiled.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        this.inputFilters.add(InputFilter.LengthFilter(80))
        val emailPattern = Pattern.compile("^[a-zA-Z0-9_.@\\-]+\$")
        this.inputFilters.add(InputFilter { source, start, end, dest, dstart, dend ->
            filterEmailCharacters(
                emailPattern, source, start, end, dest, dstart, dend
            )
        })
        super.applyHintAndFilters()
    }
}
