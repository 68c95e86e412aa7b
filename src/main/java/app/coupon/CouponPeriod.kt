/*
 * Models a coupon's validity either as an end date with its remaining days, formattable as
 * yyyy.MM.dd HH:mm, or as a bare day-plus count.
 */
package app.coupon

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

sealed class CouponPeriod {
    data class DDayPeriod(
        val dDay: Int,
        val period: Date,
    ): CouponPeriod() {
        fun convertDateToString(): String {
            val dateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA)
            return dateFormat.format(period)
        }
    }

    data class DayPlus(
        val dayPlus: Int,
    ): CouponPeriod()
}
