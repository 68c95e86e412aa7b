package app.format

import java.text.DecimalFormat

/**
 * Groups thousands with the default locale's separator, e.g. "1,234,567".
 */
fun decimalFormat(money: Long): String {
    return DecimalFormat("#,###").format(money)
}
