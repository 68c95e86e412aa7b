/*
 * Removes dashes from phone numbers or formats them for region KR.
 */
package com.evvivan.utils

import android.telephony.PhoneNumberUtils

object PhoneNumberFormatter {

    private var defaultRegion : String = "KR"

    fun clearPhoneNumberFormat(number : String) : String = number.replace("-","")

    fun getPhoneNumberFormat(s: String?): String {
        // Null input gives ""; if formatNumber returns null, the raw input comes back.
        return s?.let { PhoneNumberUtils.formatNumber(it,defaultRegion) } ?: s.orEmpty()
    }

}
