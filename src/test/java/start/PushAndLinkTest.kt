package start

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushAndLinkTest : StartTestBase() {

    @Test
    fun pushDataMessageShowsNotificationWhoseTapOpensItsLink() {
        device.push(mapOf("title" to "Sale", "body" to "Step Up is on sale", "action" to "evvivan://brand/2"))

        // the system shows it once the app may post notifications; a tap opens its link
        assertFalse(device.tapNotification("Sale"))
        // Until POST_NOTIFICATIONS is granted, tapNotification finds nothing to tap, which is what
        // the assertFalse above shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Device.networkUp()
        assertTrue(device.tapNotification("Sale"))
        device.waitFor(1000)
        assertEquals("BrandDetailActivity", screenName())
        assertEquals(2, device.current()!!.intent.getIntExtra("brand_Id", -1))
    }

    @Test
    fun pushWithoutActionOpensSplash() {
        device.push(mapOf("title" to "Hello", "body" to "News"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted. savedIntent is the Intent
        // wrapped in its content PendingIntent.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals("com.evvivan.view.activity.SplashActivity", tap.component?.className)
    }

    @Test
    fun aLinkTappedWhileTheAppRunsReachesItsOpenMainScreen() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
        device.openLink(Uri.parse("evvivan://brand/3"))
        device.waitFor(1000)
        val brand = device.current()!!
        assertEquals(device.screen(), "BrandDetailActivity", screenName())

        // the main screen (singleTask) comes back with the next link, closing the brand above it
        device.openLink(Uri.parse("evvivan://inquiry"))
        device.waitFor(1000)
        assertEquals(device.screen(), "InquireActivity", screenName())
        assertTrue(brand.isDestroyed)
    }

    @Test
    fun brandLinkOpensThatBrand() {
        device.launch(Uri.parse("evvivan://brand/3"))
        device.waitFor(3000)
        assertTrue(device.screen(), screenName() == "BrandDetailActivity")
        // The 3 of the link path becomes the "brand_Id" extra, just as it does for a link tapped
        // in a notification.
        assertEquals(3, device.current()!!.intent.getIntExtra("brand_Id", -1))
    }

    @Test
    fun allowAlarmLinkOpensMyPageAndAsksToAllowNotifications() {
        device.start(Intent(Intent.ACTION_VIEW, Uri.parse("evvivan://allowAlarm")))
        device.waitFor(2000)
        assertEquals(device.screen(), "MainActivity", screenName())
        assertNotNull(device.screen(), device.findById("login_layout"))
        // If no permission was requested, the safe calls yield null and the assertion fails.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
            shadowOf(device.current()).lastRequestedPermission?.requestedPermissions?.single())
    }

    @Test
    fun categoryLinkWithAnUnreadableSubCategoryStillOpensThatCategory() {
        // The subcategory list "1,a" holds an entry that is not a number; the category screen must
        // open anyway.
        device.launch(Uri.parse("evvivan://category?category=11&subCategory=1,a"))
        device.waitFor(2000)
        assertEquals(device.screen(), "CategoryDetailActivity", screenName())
    }
}
