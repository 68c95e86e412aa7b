/*
 * Robolectric tests of the password rule, and of Korean phone number formatting and its reversal.
 */
package com.evvivan.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidationRulesTest {

    @Test
    fun passwordNeedsLetterDigitAndSymbolWithinLength() {
        assertTrue(checkPass("abcd1234!"))
        // Letters and digits without a symbol fail.
        assertFalse(checkPass("abcd1234"))
        // All three kinds of character are present, but three characters is too short.
        assertFalse(checkPass("a1!"))
        // All three kinds of character are present, but sixteen characters is too long.
        assertFalse(checkPass("abcdefgh1234567!"))
    }

    @Test
    fun phoneNumberIsFormattedForKoreaAndCleared() {
        val formatted = PhoneNumberFormatter.getPhoneNumberFormat("01012345678")
        assertEquals("010-1234-5678", formatted)
        // Clearing the format strips the hyphens and gives back the eleven digits.
        assertEquals("01012345678", PhoneNumberFormatter.clearPhoneNumberFormat(formatted))
    }
}
