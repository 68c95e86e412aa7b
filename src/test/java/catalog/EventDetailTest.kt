package catalog

import android.net.Uri
import android.webkit.WebView
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.brand.HomeItem
import app.brand.Section
import com.evvivan.view.widget.home.HomeEventWidgetLayout
import payment.HeaderPosition

@RunWith(RobolectricTestRunner::class)
class EventDetailTest : MemberSteps() {

    @Test
    fun eventLinkOpensTheEventPage() {
        device.launch(Uri.parse("evvivan://event/7"))
        waitForScreen("EventDetailActivity")
        val page = device.findById("m_web_view") as WebView
        assertEquals("https://m.shop.example/app/event/7", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun eventOfTheHomeFeedOpensItsPage() {
        openHome()
        assertTrue(device.screen(), device.tap("Best"))
        // seeds: the Best page's fourth widget, "Events" (swipe layout), holds event 1; it lies below the fold
        assertTrue(device.screen(), device.scrollTo("Events"))
        assertTrue(device.screen(), device.pick("widget_rv", 3))
        waitForScreen("EventDetailActivity")
        val page = device.findById("m_web_view") as WebView
        assertEquals("https://m.shop.example/app/event/1", shadowOf(page).lastLoadedUrl)
        // the event's web page (the stand-in's, as the device finds the shop's web host there); its product link opens the product
        assertTrue(device.screen(), device.screen().contains("\"Linen week Linen shirts at 20% off Linen Shirt Linen Blend Shirt\""))
        assertTrue(device.screen(), device.tapWebLink("Linen Blend Shirt") && device.current()!!.intent.getIntExtra("product_Id", 0) == 210)
    }

    @Test
    fun anEventWidgetBoundAgainToAnotherEventLeavesTheFirstEventsPage() {
        fun event(id: Int, page: Int) = Section.Event(id, 8, arrayListOf(
            HomeItem.EventItem(id * 10 + 1, "a", null, HomeItem.HomeClickData2(id * 10 + 1, id), 360, 200, ""),
            HomeItem.EventItem(id * 10 + 2, "b", null, HomeItem.HomeClickData2(id * 10 + 2, id), 360, 200, "")
        ), HeaderPosition.DEFAULT, "Events", "", page, false)
        val first = event(1, 61)
        val second = event(2, 64)
        val widget = HomeEventWidgetLayout(RuntimeEnvironment.getApplication())
        // a recycled widget is bound to another event: the first event keeps the page it was on
        widget.onBind(first)
        widget.onBind(second)
        assertEquals(61, first.currentPosition)
        assertEquals(64, second.currentPosition)
    }
}
