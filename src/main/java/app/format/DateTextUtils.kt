/*
 * Helpers for UTC timestamps written with milliseconds and a literal Z. They read such text as a
 * Date, view it in Seoul time, and count days to a date. Another helper pulls a six-digit code out
 * of an SMS text. DateTextUtils forwards two of the extensions for callers that go through an
 * object.
 */
package app.format

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.convertUtcStringToDate(): Date? {
    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT)
    parser.timeZone = TimeZone.getTimeZone("UTC")

    return parser.parse(this)
}

fun String.convertUtcToSeoulDate(inputPattern : String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                 outputPattern: String = "yyyy.MM.dd HH:mm",
): Date? {
    val parser = SimpleDateFormat(inputPattern, Locale.KOREA)
    parser.timeZone = TimeZone.getTimeZone("UTC")

    val formatter = SimpleDateFormat(outputPattern, Locale.KOREA)
    formatter.timeZone = TimeZone.getTimeZone("Asia/Seoul")

    return try {
        val date = parser.parse(this) ?: return null
        // Formatting in Seoul time and parsing back with the same formatter gives the instant cut
        // to the output pattern, so minutes by default, with seconds and milliseconds dropped.
        formatter.parse(formatter.format(date))
    } catch (e: ParseException) {
        null
    }
}

/** Whole days from today to the date's day in Seoul: 0 on the day itself, negative once past. */
fun getDDay(date: Date): Int {
    val seoul = TimeZone.getTimeZone("Asia/Seoul")
    fun dayOf(time: Long) = java.util.Calendar.getInstance(seoul).run {
        timeInMillis = time
        set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
        set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
        timeInMillis
    }
    // Both ends are cut to Seoul midnight, and rounding keeps the quotient whole even if a day is
    // not exactly 86,400,000 ms; tomorrow at 09:00 gives 1.
    return Math.round((dayOf(date.time) - dayOf(System.currentTimeMillis())) / 86_400_000.0).toInt()
}

val String.Companion.empty: String
    get() = ""

// Pulls the 6-digit verification code out of an SMS message
fun String.takeAuthCode(): String? {
    val regex = Regex("<#> SAMPLEAPP 인증번호 :" + " \\d{6}")
    // The last six characters of the match are the digits after the fixed prefix; no match gives
    // null.
    return regex.find(this)?.value?.takeIfIsNotEmpty()?.takeLast(6)
}

fun String.takeIfIsNotEmpty(): String? = if (length <= 0) null else this

object DateTextUtils {
    fun convertUtcStringToDate(date: String): Date? = date.convertUtcStringToDate()
    fun takeIfIsNotEmpty(text: String): String? = text.takeIfIsNotEmpty()
}
