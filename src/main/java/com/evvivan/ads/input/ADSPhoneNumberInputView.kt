/*
 * A numeric phone-number field limited to 11 characters and validated by
 * ValidationUtils.checkPhone. Callers can check it once with isValid, or receive a Boolean for
 * every text change through textChangesValidate.
 */
package com.evvivan.ads.input

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.evvivan.utils.ValidationUtils
import io.reactivex.rxkotlin.addTo

class ADSPhoneNumberInputView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ADSInputView(context, attributeSet, defStyleAttr) {
    override val errorMessage: String = resources.getString(R.string.error_message_invalid_phone_number)

    override val imeInputType: Int
        get() = InputType.TYPE_CLASS_NUMBER

    override val inputFilters: List<InputFilter> get() = listOf(
        InputFilter.LengthFilter(11)
    )

    /**
     * Validates currentText on demand, without waiting for a text change.
     */
    fun isValid() = validate(currentText)

    /**
     * Each call adds a new subscription to disposables. Calling it twice makes the listener
     * receive every result twice, and the subscriptions live until disposables is cleared.
     */
    fun textChangesValidate(listener: (Boolean) -> Unit) {
        textChanges
                .map(this::validate)
                .subscribe(listener)
                .addTo(disposables)
    }

    override fun validate(inputText: String): Boolean = ValidationUtils.checkPhone(inputText)
}
