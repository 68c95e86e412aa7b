package catalog

import android.net.Uri
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartTestBase

@RunWith(RobolectricTestRunner::class)
class EventDetailTest : StartTestBase() {

    @Test
    fun eventLinkOpensTheEventPage() {
        device.launch(Uri.parse("evvivan://event/7"))
        device.waitFor(2000)

        assertEquals(device.screen(), "EventDetailActivity", screenName())
        val page = device.findById("m_web_view") as WebView
        assertEquals("https://m.shop.example/app/event/7", shadowOf(page).lastLoadedUrl)
    }
}
