/*
 * JUnit checks of thousands grouping for Int and Long amounts, and of won amounts spelled in
 * Korean units.
 */
package app.format

import org.junit.Assert.assertEquals
import org.junit.Test

class PriceFormatTest {

    @Test
    fun pricesAreGroupedByThousands() {
        assertEquals("1,234,567", NumberFormatter.decimalFormat(1234567))
        assertEquals("0", 0.decimalFormat())
        // 12,000,000,000 exceeds Int's maximum of 2,147,483,647, so it needs the Long formatter.
        assertEquals("12,000,000,000", LongFormatter.decimalFormat(12_000_000_000L))
    }

    @Test
    fun wonAmountsAreSpelledInKoreanUnits() {
        // 123456789 splits into 1 억, 2345 만 (shown grouped as 2,345), 6 천, and 789 left bare.
        assertEquals("1억 2,345만 6천 789", NumberFormatter.convertToKoreanWon(123456789))
        assertEquals("5천", NumberFormatter.convertToKoreanWon(5000))
        assertEquals("1만", NumberFormatter.convertToKoreanWon(10000))
        // Fewer than 4 or more than 9 digits, and negative amounts, keep plain grouping.
        assertEquals("999", NumberFormatter.convertToKoreanWon(999))
        assertEquals("1,000,000,000", NumberFormatter.convertToKoreanWon(1_000_000_000))
        assertEquals("-5,000", NumberFormatter.convertToKoreanWon(-5000))
    }
}
