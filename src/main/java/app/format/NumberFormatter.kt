/*
 * Int formatting helpers for digit grouping, a Korean-unit spelling of won amounts, percent text
 * and a positive-as-true flag. Each is offered as a top-level function, an Int extension and a
 * NumberFormatter member.
 */
package app.format

import java.text.DecimalFormat

fun decimalFormat(money: Int): String {
    return DecimalFormat("#,###").format(money)
}

fun convertToKoreanWon(amount: Int): String {
    val amountStr = amount.toString()

    // Only non-negative amounts of 4 to 9 digits are spelled in units; all others are just
    // grouped.
    if (amountStr.length > 9 || amountStr.length < 4 || amount < 0) {
        return decimalFormat(amount)
    }

    val length = amountStr.length
    val builder = StringBuilder()

    if (length == 9) {
        builder.append(amountStr.first())
        builder.append("억")
    }

    // startIndex is 1 only for nine digits, skipping the digit already written as 억; 123456789
    // yields "1억 2,345만 6천 789".
    val startIndex = length / 9
    val endIndex = length - 4

    if (endIndex > 0) {
        val man = amountStr.substring(startIndex, endIndex)

        if (man.toInt() > 0) {
            builder.append(" ")
            builder.append(decimalFormat(man.toInt()))
            builder.append("만")
        }
    }

    // The digit just left of the last three is the thousands place, and zero parts are left out,
    // so 50000 gives "5만".
    val thousand = amountStr[endIndex].digitToInt()

    if (thousand > 0) {
        builder.append(" ")
        builder.append("$thousand")
        builder.append("천")
    }

    val lastThousandIndex = length - 3

    val curAmount = amountStr.substring(lastThousandIndex, length).toInt()

    if (curAmount > 0) {
        builder.append(" ")
        builder.append("$curAmount")
    }

    return builder.toString().trim()
}

fun percentFormat(rate: Int): String {
    return String.format("%d%%", rate )
}

fun toBoolean(number: Int): Boolean = number > 0

@JvmName("decimalFormatOf")
fun Int.decimalFormat(): String = decimalFormat(this)

@JvmName("percentFormatOf")
fun Int.percentFormat(): String = percentFormat(this)

@JvmName("toBooleanOf")
fun Int.toBoolean(): Boolean = toBoolean(this)

/** The number formats above, for callers that go through the object. */
object NumberFormatter {
    fun decimalFormat(number: Int): String = app.format.decimalFormat(number)
    fun convertToKoreanWon(amount: Int): String = app.format.convertToKoreanWon(amount)
    fun percentFormat(rate: Int): String = app.format.percentFormat(rate)
    fun toBoolean(number: Int): Boolean = app.format.toBoolean(number)
}
