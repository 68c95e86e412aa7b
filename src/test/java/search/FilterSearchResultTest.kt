package search

import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the launcher: search a keyword, open its product tab and filter it by a sub category; the
 * list keeps only the seed products of that category.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class FilterSearchResultTest : MemberSteps() {

    @Test
    fun aSubCategoryFilterNarrowsTheProductResult() {
        openSearch()
        searchFor("shirt")
        assertTrue(device.screen(), device.waitForText("Oxford Shirt", 5000))

        // the product tab lists every product named "shirt", of any category
        assertTrue(device.screen(), device.tap("Search product"))
        assertTrue(device.screen(), device.waitForText("Henley Shirt", 5000))

        assertTrue(device.screen(), device.tap("tv_filter"))
        device.waitFor(1000)
        assertEquals(device.screen(), "FilterActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Clothes", 5000))
        assertTrue(device.screen(), device.tap("Clothes"))
        assertTrue(device.screen(), device.waitForText("Shirts", 3000))
        assertTrue(device.screen(), device.tap("Shirts"))
        // the apply button counts the products the filter keeps (debounced request): all but Shirt Dress
        assertTrue(device.screen(), device.waitForText("Filter product count 14", 5000))
        assertTrue(device.screen(), device.tap("more_view_btn"))
        device.waitFor(1000)
        assertEquals(device.screen(), "SearchDetailActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Oxford Shirt", 5000))
        assertNotNull(device.screen(), device.findByText("Henley Shirt"))
    }
}
