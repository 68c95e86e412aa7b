package catalog

import androidx.recyclerview.widget.RecyclerView
import app.list.OptionListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartTestBase

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class SubPageTest : StartTestBase() {

    @Test
    fun homeBannerOpensTheSubPageWithItsWidgets() {
        device.launch()
        // seeds: the main page's last widget, the banner "Best of the week", links (2000) home page 3
        assertTrue(device.screen(), device.waitForText("Best of the week", 5000))
        assertTrue(device.screen(), device.pick("widget_rv", 3))

        // seeds: home page 3 "Best" holds the ranking "Best sellers" and the product widget "All basics"
        assertTrue(device.screen(), device.waitForText("All basics", 5000))
        assertEquals("SubPageActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Best sellers", 1000))
        assertTrue(device.screen(), device.waitForText("Oxford Shirt", 1000))

        // the ranking shows the daily group once: the ten best selling products on sale, ranked 1 to 10
        val ranking = (device.findById("ranking_product_rv") as RecyclerView).adapter as OptionListAdapter
        assertEquals((1..10).toList(), ranking.currentList.map { it.rank })
        assertEquals("Skate Shoes", ranking.currentList[0].name)
    }
}
