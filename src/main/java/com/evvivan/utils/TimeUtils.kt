/*
 * Gives the current instant by formatting it as a UTC string and parsing it back. Also counts
 * whole days between now and an epoch time, using a lazily created Asia/Seoul zone.
 */
package com.evvivan.utils

import app.format.convertUtcStringToDate
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    private fun createSeoulTimeZone(): TimeZone = TimeZone.getTimeZone("Asia/Seoul")

    private val seoulTimeZone: TimeZone by lazy {
        createSeoulTimeZone()
    }

    fun getCurrentUtcDate(): Date {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        val dateString = dateFormat.format(calendar.time)

        // Falls back to a plain new Date when parsing returns null.
        return dateString.convertUtcStringToDate() ?: Date()
    }

    fun getDiffDay(milliSec: Long): Int {
        val nowCalendar = Calendar.getInstance(seoulTimeZone)
        val endCalendar = GregorianCalendar(seoulTimeZone).apply {
            timeInMillis = milliSec
        }

        // Epoch milliseconds do not depend on the zone, and integer division truncates toward
        // zero, so 36 hours ahead gives 1 and 36 hours past gives -1.
        return ((endCalendar.timeInMillis - nowCalendar.timeInMillis) / (1000 * 60 * 60 * 24)).toInt()
    }
}
