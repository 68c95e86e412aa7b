/*
 * Checks the app's start under Robolectric through the shared device helper against the stub
 * server. The launcher intent names Splash, which hands on to Main once the start data is in. The
 * tests then open each tab and use back presses to leave the app. The others check that enqueued
 * API answers run on the main looper thread, that a stopped server leaves Splash offering a retry
 * that works once the server is back, and that a version-check answer is dropped once the splash
 * is destroyed.
 */
package start

import android.os.Looper
import android.view.View
import api.ApiRequests
import com.evvivan.utils.UpdateChecker
import com.evvivan.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LaunchTest : StartTestBase() {

    @Test
    fun launcherShowsSplashThenMainWithHomeFromServer() {
        // the launcher is Splash; it hands on to Main once the start data is in
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertEquals("com.evvivan.view.activity.SplashActivity", launcher?.component?.className)
        device.launch()

        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertEquals("MainActivity", screenName())
        // the home tab's tabs and its main page's widgets come from the server's seed
        assertNotNull(device.findByText("New In"))
        assertTrue(device.screen(), device.waitForText("Today's picks", 3000))
        assertTrue(device.screen(), device.waitForText("Summer Dress", 3000))
    }

    @Test
    fun eachTabOpens() {
        device.launch()
        assertTrue(device.waitForText("For You", 5000))
        // Each pair is a tab's label and the text it should show; the my page tab has null, so
        // only the tap is checked.
        val tabs = listOf("Bo sile category" to "Clothes", "Bo sile tag" to "summer", "Bo sile brand" to "Linen Lab", "Bo sile my page" to null)
        for ((tab, shown) in tabs) {
            assertTrue("tab $tab\n" + device.screen(), device.tap(tab))
            device.waitFor(1000)
            if (shown != null) assertTrue("$tab shows $shown\n" + device.screen(), device.waitForText(shown, 3000))
        }
        // back leads to the home tab; there the first back asks for a second, which closes the app
        device.back()
        device.back()
        assertEquals(RuntimeEnvironment.getApplication().getString(com.evvivan.R.string.back_button_pressed), device.toastText())
        assertEquals("MainActivity", screenName())
        device.back()
        assertEquals(device.screen(), "(none)", screenName())
    }

    @Test
    fun theAppsEnqueuedCallsAnswerOnTheMainThreadAsOnADevice() {
        var answeredOn: Thread? = null
        // The callback records its thread; the wait lets the main looper run it before the
        // assertion.
        ApiRequests.logoutNoti("uuid", "") { answeredOn = Thread.currentThread() }
        device.waitFor(1500)
        assertEquals(Looper.getMainLooper().thread, answeredOn)
    }

    @Test
    fun withServerStoppedSplashOffersRetry() {
        val server = StubServer.shared()
        server.stop()
        try {
            device.launch()
            device.waitFor(2000)
            assertEquals("SplashActivity", screenName())
            assertEquals(View.VISIBLE, device.findById("network_retry_layout")?.visibility)
        } finally {
            // Getting the shared server again here has it serving even if an assertion above
            // failed, so the retry tap below and later tests can reach it.
            StubServer.shared()
        }
        assertTrue(device.tap("network_retry_btn"))
        assertTrue(device.screen(), device.waitForText("For You", 5000))
    }

    @Test
    fun aVersionCheckStillOutWhenTheSplashClosesIsNotAnsweredToIt() {
        Device.networkUp()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var answered = false
        UpdateChecker.versionCheck(splash.get()) { _, _ -> answered = true }
        // the server has answered; the answer waits for the main thread while the splash closes
        Thread.sleep(1500)
        splash.pause().stop().destroy()
        device.waitFor(1500)
        assertFalse(answered)
    }
}
