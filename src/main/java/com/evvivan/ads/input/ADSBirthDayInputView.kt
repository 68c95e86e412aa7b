/*
 * Turns ADSInputView into a birthday field that opens a date picker instead of taking typed input.
 * When the field gains focus, it drops that focus and shows the picker. A pick formats the date
 * into the text and moves the shared calendar, while a cancel restores the calendar from
 * selectedDate or the current time. The picker is built once per attachment and dropped on detach.
 */
package com.evvivan.ads.input

import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.util.AttributeSet
import app.dialog.DatePickerBuilder
import java.util.Calendar
import java.util.Date

class ADSBirthDayInputView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ADSInputView(context, attributeSet, defStyleAttr) {

    override val currentText: String
        get() = super.currentText.replace(".", "-")

    override val imeInputType: Int
        get() = 0

    override val inputFilters: List<InputFilter>
        get() = emptyList()

    override val errorMessage = ""
    private var birthDayText: String? = null
    private var selectedDate: Date? = null
    private val calendar = Calendar.getInstance()
    private var datePicker: DatePickerBuilder? = null

    init {
        setBorderColor(false)
    }

    override fun validate(inputText: String) = true

    override fun onDetachedFromWindow() {
        datePicker = null
        super.onDetachedFromWindow()
    }

    fun setBirthDay(birthDay: Date) {
        selectedDate = birthDay
        calendar.time = birthDay
    }

    private fun ensureDatePicker() {
        if (datePicker != null) {
            return
        }
        datePicker =
            if (currentText.isNotEmpty()) {
                DatePickerBuilder(
                    context,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            } else {
                DatePickerBuilder(context)
            }
    }

    override fun handleFocus(hasFocus: Boolean) {
        if (!hasFocus) {
            return
        }
        inputField.clearFocus()
        showDatePicker()
        setBorderColor(true)
    }

    private fun showDatePicker() {
        ensureDatePicker()
        datePicker
            ?.setOnDatePickListener(object : DatePickerBuilder.OnDatePickListener {
                override fun onPick(y: Int, m: Int, d: Int) {
                    // The picker's month is zero-based, so m + 1 is formatted; the indexed
                    // assignment below calls Calendar.set(year, month, day).
                    val birthDay = resources.getString(R.string.comp_ads_input_birth_day_value, y, m + 1, d)
                    calendar[y, m] = d
                    setBirthDayText(birthDay)
                }
            })
            ?.setOnCancelClickListener(::onPickCancelled)
            ?.show()
    }

    private fun onPickCancelled(dialog: DialogInterface, which: Int) {
        setBorderColor(false)
        // For any close other than DISMISS, the calendar and the text go back to the last applied
        // values.
        if (which != DatePickerBuilder.DISMISS) {
            selectedDate?.let { calendar.time = it } ?: calendar.setTimeInMillis(System.currentTimeMillis())
            setBirthDayText(birthDayText.orEmpty())
        }
    }

    private fun setBirthDayText(birthDay: String) {
        birthDayText = birthDay
        setInputText(birthDay)
        setBorderColor(false)
    }
}
