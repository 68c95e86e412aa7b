/*
 * Turns a member-info input into a read-only birthday field that opens a date dialog instead of
 * taking typed text. Focusing the field drops focus and shows the picker. A pick updates calendar,
 * selectedDate and lastInputText and writes the formatted date. A cancel restores the field from
 * those same values. calendar holds the date the picker opens on, selectedDate the last confirmed
 * date, and lastInputText the text to put back on cancel.
 */
package com.evvivan.view.widget.member

import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.evvivan.R
import app.dialog.DatePickerBuilder
import java.util.Calendar
import java.util.Date

class InputMemberBirthDayView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defAttr: Int = 0,
) : InputMemberInfoView(context, attributeSet, defAttr) {

    /**
     * Written by setBirthDay, the pick handler and the cancel path; read to seed the dialog.
     */
    private val calendar = Calendar.getInstance()
    private var lastInputText: String? = null
    private var selectedDate: Date? = null

    override fun applyHintAndFilters() {
        setCheckIconVisible(false)
        // TYPE_NULL with a hidden cursor keeps the keyboard from editing the date, so text only
        // arrives through the picker or setInputText.
        inputFiled.inputType = InputType.TYPE_NULL
        inputFiled.isCursorVisible = false
        super.applyHintAndFilters()
    }

    override fun onInputFocusChanged(hasFocus: Boolean) {
        super.onInputFocusChanged(hasFocus)
        if (hasFocus) {
            // Focus is dropped at once so that a later tap can change focus again and reopen the
            // dialog.
            inputFiled.clearFocus()
            showDatePicker()
        }
    }

    private val errorMessage: String = ""

    override fun validate(inputText: String): Boolean {
        return true
    }

    override fun getErrorMessage(): String {
        return errorMessage
    }

    fun setBirthDay(birthDay: Date) {
        selectedDate = birthDay
        calendar.time = birthDay
    }

    override fun getCurrentText(): String {
        // Swaps every dot for a hyphen, so a value such as 2000.03.05 is returned as 2000-03-05.
        return super.getCurrentText().replace(".", "-")
    }

    private fun showDatePicker() {
        // The dialog opens on calendar's date only when the field already shows text; otherwise
        // DatePickerBuilder chooses its own start.
        val builder = if (currentText.isNotEmpty()) {
            DatePickerBuilder(
                context,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            DatePickerBuilder(context)
        }
        builder.setOnDatePickListener(object :
            DatePickerBuilder.OnDatePickListener {
            override fun onPick(year: Int, month: Int, day: Int) {
                // month is zero-based as in Calendar, so picking March passes 2 and the text shows
                // 3.
                val displayText = resources.getString(
                    R.string.profile_birthday,
                    year, month + 1, day
                )
                // Sets year, month and day of month, leaving the time of day already in calendar
                // untouched.
                calendar[year, month] = day
                selectedDate = calendar.time
                lastInputText = displayText
                inputFiled.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.amu_text_regular_size)
                )
                inputFiled.setText(
                    displayText, TextView.BufferType.EDITABLE
                )
            }
        }).setOnCancelClickListener(this@InputMemberBirthDayView::onDatePickCancel).show()
    }

    /**
     * Records the text so that a later cancel restores it, and switches to the regular size used
     * for real values.
     */
    override fun setInputText(text: CharSequence) {
        lastInputText = text.toString()
        inputFiled.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.amu_text_regular_size)
        )
        super.setInputText(text)
    }

    // Any non-zero result rolls back to the last confirmed date and text.
    private fun onDatePickCancel(dialog: DialogInterface?, which: Int) {
        if (which != DatePickerBuilder.DISMISS) {
            selectedDate?.let {
                calendar.time = it
            } ?: run {
                calendar.timeInMillis = System.currentTimeMillis()
            }
            inputFiled.apply {
                // A remembered value gets the regular size; with none, the smaller size is
                // applied.
                if (!lastInputText.isNullOrEmpty()) {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.amu_text_regular_size)
                    )
                } else {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(R.dimen.amu_text_small_size)
                    )
                }
                setText(lastInputText, TextView.BufferType.EDITABLE)
                clearFocus()
            }
        }
    }
}
