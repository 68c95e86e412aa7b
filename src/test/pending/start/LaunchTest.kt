package start

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LaunchTest : StartTestBase() {

    @Test
    fun launcherShowsSplashThenMainWithHomeFromServer() {
        val splash = device.launch()
        assertEquals("SplashActivity", splash.javaClass.simpleName)

        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertEquals("MainActivity", screenName())
        // the home tab's tabs and its main page's widgets come from the server's seed
        assertNotNull(device.findByText("New In"))
        assertTrue(device.screen(), device.waitForText("Today's picks", 3000))
    }

    @Test
    fun eachTabOpens() {
        device.launch()
        assertTrue(device.waitForText("For You", 5000))
        val tabs = listOf("Bo sile category" to "Clothes", "Bo sile tag" to "summer", "Bo sile brand" to "Linen Lab", "Bo sile my page" to null)
        for ((tab, shown) in tabs) {
            assertTrue("tab $tab\n" + device.screen(), device.tap(tab))
            device.waitFor(1000)
            if (shown != null) assertTrue("$tab shows $shown\n" + device.screen(), device.waitForText(shown, 3000))
        }
    }

    @Test
    fun withServerStoppedSplashOffersRetry() {
        val server = StubServer.shared()
        server.stop()
        try {
            device.launch()
            device.waitFor(2000)
            assertEquals("SplashActivity", screenName())
            assertEquals(View.VISIBLE, device.findById("networkRetryLayout")?.visibility)
        } finally {
            StubServer.shared()
        }
        assertTrue(device.tap("networkRetryBtn"))
        assertTrue(device.screen(), device.waitForText("For You", 5000))
    }
}
