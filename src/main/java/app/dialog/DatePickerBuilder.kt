/*
 * Wraps a platform DatePickerDialog that is built and configured as soon as the constructor runs.
 * Dates can be chosen from 1 January 1920 to 31 December of the year eight years before the
 * current one, and the picker starts on 1 January 1990 unless given other values. The class is its
 * own OnDateSetListener and forwards a chosen date to OnDatePickListener. The negative button and
 * a cancel both go to one cancel listener, and the setters return this for chaining.
 */
package app.dialog

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.widget.DatePicker
import com.evvivan.R
import java.util.Calendar

/**
 * Month is zero-based as in Calendar, and any negative argument is replaced by a default in init.
 */
class DatePickerBuilder(
    private val ctx: Context,
    private var year: Int = -1,
    private var month: Int = -1,
    private var day: Int = -1
) : DatePickerDialog.OnDateSetListener {

    companion object {
        /**
         * Passed as which on cancel; it differs from BUTTON_NEGATIVE (-2), so the listener can
         * tell cancel from the button.
         */
        const val DISMISS = 0
    }

    private var datePickListener: OnDatePickListener? = null
    private var cancelClickListener: DialogInterface.OnClickListener? = null
    private var dialog: DatePickerDialog? = null

    init {
        val occurrenceRangeMinDate: Calendar = Calendar.getInstance()
        // Calendar.set changes only the date, so the time of day stays at the moment of creation.
        occurrenceRangeMinDate.set(1920, Calendar.JANUARY, 1)  // YY, MM, DD

        val occurrenceRangeMaxDate: Calendar = Calendar.getInstance()
        // If the current year is Y, the latest selectable date is 31 December of Y minus 8.
        val maxYear = occurrenceRangeMaxDate.get(Calendar.YEAR) - 8
        occurrenceRangeMaxDate.set(maxYear, Calendar.DECEMBER, 31)     // YY, MM, DD

        // Defaults apply field by field, so (2000, -1, -1) becomes 2000, January, 1.
        if (this.year < 0)
            this.year = 1990
        if (this.month < 0)
            this.month = 0
        if (this.day < 0)
            this.day = 1

        dialog = DatePickerDialog(ctx, R.style.DatePickerDialogTheme, this, this.year, this.month, this.day)
            .apply {
                datePicker.minDate = occurrenceRangeMinDate.time.time
                datePicker.maxDate = occurrenceRangeMaxDate.time.time
                // The custom background is set on every API level except Nougat (24).
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
                    window!!.setBackgroundDrawableResource(R.drawable.date_picker_builder_0369)
                }
                // Replaces the negative button's label, and its click reaches the cancel listener
                // with which = BUTTON_NEGATIVE.
                setButton(DialogInterface.BUTTON_NEGATIVE, ctx.getString(R.string.date_picker_builder_06bf)) { d, w -> onNegativeButtonClick(d, w) }
                setOnCancelListener { onCancelled(it) }
            }
    }

    private fun onNegativeButtonClick(d: DialogInterface, w: Int) {
        cancelClickListener?.onClick(d, w)
    }

    private fun onCancelled(d: DialogInterface) {
        cancelClickListener?.onClick(d, DISMISS)
    }

    /**
     * Month is forwarded unchanged, so it stays zero-based.
     */
    override fun onDateSet(picker: DatePicker?, yearSelected: Int, mOfYear: Int, dayOfMonth: Int) {
        datePickListener?.onPick(yearSelected, mOfYear, dayOfMonth)
    }

    fun setOnCancelClickListener(clickListener: DialogInterface.OnClickListener): DatePickerBuilder {
        this.cancelClickListener = clickListener
        return this
    }

    fun setOnDatePickListener(onDatePickListener: OnDatePickListener): DatePickerBuilder {
        this.datePickListener = onDatePickListener
        return this
    }

    fun show() {
        dialog?.show()
    }

    interface OnDatePickListener {
        fun onPick(year: Int, month: Int, day: Int)
    }
}
