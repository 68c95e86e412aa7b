/*
 * Sets up a plain-text member field for names, capped at 20 characters and treating any content as
 * valid.
 */
package com.evvivan.view.widget.member

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.evvivan.R

class InputMemberNameView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttr: Int = 0,
) : InputMemberInfoView(context, attributeSet, defAttr) {

    private val errorMessage: String = resources.getString(R.string.error_input_name)

    override fun validate(inputText: String): Boolean {
        return true
    }

    override fun getErrorMessage(): String {
        return errorMessage
    }

    override fun applyHintAndFilters() {
        inputFiled.inputType =
            InputType.TYPE_CLASS_TEXT
        // Clearing first removes any filters already in the list, so the 20-character cap is the
        // only filter this view sets.
        inputFilters.clear()
        inputFilters.add(InputFilter.LengthFilter(20))
        super.applyHintAndFilters()
    }
}
