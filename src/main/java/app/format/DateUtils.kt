/*
 * These Date extensions count days from today in the device's default time zone. They also format
 * a date as Seoul local time with a pattern the caller supplies.
 */
package app.format

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

//현재로부터 디데이
val Date.dDay: Int? get() {
    @SuppressLint("ConstantLocale")
    val simpleDateFormatter = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA)
    val curCal = Calendar.getInstance(Locale.KOREA)

    return try {
        val startDate: Date = simpleDateFormatter.parse(simpleDateFormatter.format(curCal.time)) ?: return null
        val endDate: Date = simpleDateFormatter.parse(simpleDateFormatter.format(this)) ?: return null

        // Formatting and reparsing "yyyy.MM.dd" cuts both dates to midnight, so the integer
        // division counts whole days, and a past date comes out negative.
        val mills = endDate.time - startDate.time

        // Java timestamp is in milliseconds
        val mDays = mills / (24 * 60 * 60 * 1000)

        return mDays.toInt()
    } catch (e: ParseException) {
        null
    }
}

fun Date.getSeoulFormattedString(pattern: String = "yyyy.MM.dd"): String {
    @SuppressLint("SimpleDateFormat")
    val seoulDateFormat = SimpleDateFormat(pattern, Locale.KOREA)
    seoulDateFormat.timeZone = TimeZone.getTimeZone("Asia/Seoul")

    return seoulDateFormat.format(this)
}
