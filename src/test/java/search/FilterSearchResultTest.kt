package search

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
 * list keeps only the seed products of that category. A price range keeps those priced within it,
 * cheapest first.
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

        // the apply button counts the products the filter keeps (debounced request): all but Shirt Dress
        filterBy("Clothes", "Shirts", 14)
        assertTrue(device.screen(), device.waitForText("Oxford Shirt", 5000))
        assertNotNull(device.screen(), device.findByText("Henley Shirt"))
    }

    /** The prices of the product tab's rows, top to bottom. */
    private fun prices(): List<Int> {
        val list = device.findById("search_product_rv") as RecyclerView
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView?>(com.evvivan.R.id.tv_price)?.text?.toString()
                ?.replace(",", "")?.toIntOrNull()
        }
    }

    /** Searches the keyword and opens its product tab, whose list shows the given product. */
    private fun searchProductsFor(keyword: String, shown: String) {
        openSearch()
        searchFor(keyword)
        waitForScreen("SearchDetailActivity")
        assertTrue(device.screen(), device.tap("Search product"))
        assertTrue(device.screen(), device.waitForText(shown, 5000))
    }

    /** Picks the option under the group in the filter screen, which counts the products kept, and applies it. */
    private fun filterBy(group: String, option: String, count: Int) {
        assertTrue(device.screen(), device.tap("tv_filter"))
        waitForScreen("FilterActivity")
        assertTrue(device.screen(), device.waitForText(group, 5000))
        assertTrue(device.screen(), device.tap(group))
        assertTrue(device.screen(), device.waitForText(option, 3000))
        assertTrue(device.screen(), device.tap(option))
        assertTrue(device.screen(), device.waitForText("Filter product count $count", 5000))
        assertTrue(device.screen(), device.tap("more_view_btn"))
        waitForScreen("SearchDetailActivity")
        device.waitFor(1500)
    }

    @Test
    fun aPriceRangeNarrowsTheProductResultInLowPriceOrder() {
        searchProductsFor("shirt", "Henley Shirt")
        // the tab's sort 0 is the sort sheet's "low price" (it hides the default there): Henley
        // Shirt is the cheapest shirt
        assertEquals(device.screen(), 14700, prices().first())
        assertEquals(device.screen(), prices().sorted(), prices())

        filterBy("Price and discount", "30,000원 ~ 50,000원", 2)
        assertEquals(device.screen(), listOf(32000, 39000), prices())
    }

    @Test
    fun aFilterThatLeavesNoProductsKeepsItsBarToUndoIt() {
        searchProductsFor("striped", "Striped Shirt")
        // seeds: the one striped product is a shirt that does not ship today
        filterBy("Clothes", "Shirts", 1)
        assertTrue(device.screen(), device.tap("cb_today_delivery"))
        device.waitFor(1500)

        // the filter screen's reset drops Shirts; with today's delivery still on nothing is left
        assertTrue(device.screen(), device.tap("tv_filter"))
        waitForScreen("FilterActivity")
        assertTrue(device.screen(), device.tap("reset_btn"))
        device.waitFor(1500)
        assertTrue(device.screen(), device.tap("more_view_btn"))
        waitForScreen("SearchDetailActivity")
        device.waitFor(1500)

        // the filter bar stays, so today's delivery can be turned off again
        assertTrue(device.screen(), device.tap("cb_today_delivery"))
        device.waitFor(1500)
        assertEquals(device.screen(), listOf(22400), prices())
    }
}
