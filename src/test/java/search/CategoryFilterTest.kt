package search

import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the Category tab: open Shoes, filter its products by a discount of 10% or more; the list
 * keeps only the shoes discounted that much.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class CategoryFilterTest : MemberSteps() {

    @Test
    fun aDiscountFilterNarrowsTheCategoryList() {
        openHome()
        assertTrue(device.screen(), device.tap("Bo sile category"))
        assertTrue(device.screen(), device.waitForText("Shoes", 3000))
        assertTrue(device.screen(), device.tap("Shoes"))
        assertTrue(device.screen(), device.waitForText("White Sneakers", 5000))
        assertEquals(device.screen(), "CategoryDetailActivity", screenName())
        // seeds: Running Shoes has 5% off, White Sneakers none
        assertNotNull(device.screen(), device.findByText("Running Shoes"))

        // the filter bar above the list: its first title opens the filter screen
        assertTrue(device.screen(), device.tap("cl_filter_container"))
        device.waitFor(1000)
        assertEquals(device.screen(), "FilterActivity", screenName())
        assertTrue(device.screen(), device.tap("Price and discount"))
        assertTrue(device.screen(), device.waitForText("10% 이상", 3000))
        assertTrue(device.screen(), device.tap("10% 이상"))
        // the apply button counts the shoes the filter keeps (debounced request)
        assertTrue(device.screen(), device.waitForText("Filter product count 7", 5000))
        assertTrue(device.screen(), device.tap("more_view_btn"))
        device.waitFor(1000)
        assertEquals(device.screen(), "CategoryDetailActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Canvas Sneakers", 5000))
        assertNotNull(device.screen(), device.findByText("Leather Sneakers"))
        assertNull(device.screen(), device.findByText("White Sneakers"))
        assertNull(device.screen(), device.findByText("Running Shoes"))
    }
}
