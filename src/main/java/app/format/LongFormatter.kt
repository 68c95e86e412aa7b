/*
 * Groups a Long's digits by thousands (1234567 becomes 1,234,567 where the locale uses commas),
 * reached as a function, an extension or an object member.
 */
package app.format

import java.text.DecimalFormat

fun decimalFormat(money: Long): String {
    return DecimalFormat("#,###").format(money)
}

@JvmName("decimalFormatOf")
fun Long.decimalFormat(): String = decimalFormat(this)

object LongFormatter {
    fun decimalFormat(money: Long): String = app.format.decimalFormat(money)
}
