/*
 * A compound input that inflates a single-line edit text with an error label beneath it,
 * configured from XML attributes. The init block inflates the layout first, because both child
 * views are found lazily by id and the lookup is cached on first read. Afterwards, setInvalid only
 * toggles the error label's visibility.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evvivan.R
import app.component.StyleableAttrs
import app.extensions.setFont

class InvalidEditText(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private fun findEditText(viewGroup: InvalidEditText) = viewGroup.findViewById<SingleLineEditText>(R.id.et_input)
    private fun findInvalidTextView(viewGroup: InvalidEditText) = viewGroup.findViewById<TextView>(R.id.tv_invalid)

    /**
     * Must not be read before the inflate call in init, or the cached lookup would miss the
     * inflated view.
     */
    private val etInputLazy = lazy {
        findEditText(this)
    }
    val etInputText: SingleLineEditText
        get() = etInputLazy.value

    private val tvInvalidLazy = lazy {
        findInvalidTextView(this)
    }
    private val tvInvalid: TextView
        get() = tvInvalidLazy.value

    init {
        // Inflating with attachToRoot true adds the layout's children directly to this view.
        LayoutInflater.from(context).inflate(R.layout.invalid_edit_text, this, true)

        // The attribute array is recycled in finally, so it is released even if applying a value
        // throws.
        val typedValue = context.theme.obtainStyledAttributes(attrs, StyleableAttrs.InvalidEditText, 0, 0)
        try {
            etInputText.hint = typedValue.getString(StyleableAttrs.InvalidEditText_inputHint)
            tvInvalid.text = typedValue.getString(StyleableAttrs.InvalidEditText_error)
            // Default value != InputType.TYPE_TEXT_VARIATION_PASSWORD
            etInputText.inputType = typedValue.getInt(StyleableAttrs.InvalidEditText_android_inputType, InputType.TYPE_CLASS_TEXT)
            etInputText.setTextColor(typedValue.getColor(StyleableAttrs.InvalidEditText_inputTextColor, ContextCompat.getColor(context, R.color.black)))
            // Defaults to hidden; INVISIBLE keeps the label's space, so showing it later does not
            // shift the layout.
            tvInvalid.visibility = if (typedValue.getBoolean(StyleableAttrs.InvalidEditText_errorVisible, false)) View.VISIBLE else View.INVISIBLE
            // isRegular true selects the medium font; false or missing selects the normal one.
            when (typedValue.getBoolean(StyleableAttrs.InvalidEditText_isRegular, false)) {
                true -> etInputText.setFont(R.font.roboto_kopub_dotum_medium)
                else -> etInputText.setFont(R.font.robotokopub_dotum_normal)
            }
            invalidate()
            requestLayout()
        } finally {
            typedValue.recycle()
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so that toggling the error never changes the view's height.
     */
    fun setInvalid(invalid: Boolean) {
        tvInvalid.visibility = if (invalid) View.VISIBLE else View.INVISIBLE
    }
}
