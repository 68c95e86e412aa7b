package com.evvivan.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** Today as shown in consent toasts, e.g. 2024.05.01. */
    val dateFormat: String
        get() = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(Date())
}
