package catalog

import androidx.recyclerview.widget.RecyclerView
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class HomeDetailTest : MemberSteps() {

    @Test
    fun seeAllOfAHomeWidgetListsItsProducts() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertTrue(device.screen(), device.tap("Best"))
        assertTrue(device.screen(), device.waitForText("All basics", 5000))
        assertTrue(device.screen(), device.tap("See all"))

        // seeds: widget 10 "All basics" names 41 products, the first page in the widget's order
        assertTrue(device.screen(), device.waitForText("Oxford Shirt", 5000))
        assertEquals("HomeDetailActivity", screenName())
        assertEquals(10, device.current()!!.intent.getIntExtra("widget_id", -1))
        // above the list, the widget's detail page (its title and subtitle)
        assertTrue(device.screen(), device.screen().contains("\"All basics Every piece\""))
        // the page's script tells the app the widget has no top image: the page folds away
        assertEquals(0, device.findById("load_view")!!.layoutParams.height)
        assertTrue(device.screen(), device.waitForText("Wrap Dress", 1000))

        // 41 products: reaching the end of the first 30 asks for the rest (startIndex 30)
        val list = device.findById("recycler_view") as RecyclerView
        list.scrollToPosition(29)
        device.waitFor(1000)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 3000))

        // the sort sheet lists its sorts; newest first puts the seed's newest product on top
        assertTrue(device.screen(), device.tap("tv_sort"))
        assertTrue(device.screen(), device.pick("sort_rv", 1))
        list.scrollToPosition(0)
        assertTrue(device.screen(), device.waitForText("Retro Runners", 3000))
    }

    @Test
    fun likeOnAGridCardReachesTheServer() {
        signInFromMyPage()
        assertTrue(device.screen(), device.tap("Bo sile home"))
        assertTrue(device.screen(), device.tap("Best"))
        assertTrue(device.screen(), device.waitForText("All basics", 5000))
        assertTrue(device.screen(), device.tap("See all"))
        assertTrue(device.screen(), device.waitForText("Oxford Shirt", 5000))

        // the first card's heart: the server keeps Oxford Shirt (201) among the member's likes
        assertTrue(device.screen(), device.tap("like_iv"))
        device.waitFor(1000)
        assertEquals("HomeDetailActivity", screenName())
        val member = StubServer.shared().state().find("members", "id", 1)
        assertTrue(device.screen(), Json.has(member.getAsJsonArray("likeProductIds"), 201))
    }
}
