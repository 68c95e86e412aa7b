package start

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushAndLinkTest : StartTestBase() {

    private fun push(data: Map<String, String>) {
        val service = Robolectric.setupService(
            Class.forName("com.evvivan.firebase.EvvivanFirebaseMessagingService")
                .asSubclass(android.app.Service::class.java)
        )
        val message = RemoteMessage.Builder("app@fcm").setData(data).build()
        service.javaClass.getMethod("onMessageReceived", RemoteMessage::class.java).invoke(service, message)
    }

    @Test
    fun pushDataMessageShowsNotificationWhoseTapOpensItsLink() {
        push(mapOf("title" to "Sale", "body" to "Step Up is on sale", "action" to "evvivan://brand/2"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Sale", shadowOf(notification).contentTitle)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Uri.parse("evvivan://brand/2"), tap.data)

        Device.networkUp()
        device.start(tap)
        device.waitFor(1000)
        assertEquals("BrandDetailActivity", screenName())
        assertEquals(2, device.current()!!.intent.getIntExtra("brand_Id", -1))
    }

    @Test
    fun pushWithoutActionOpensSplash() {
        push(mapOf("title" to "Hello", "body" to "News"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals("com.evvivan.view.activity.SplashActivity", tap.component?.className)
    }

    @Test
    fun brandLinkOpensThatBrand() {
        device.launch(Uri.parse("evvivan://brand/3"))
        device.waitFor(3000)
        assertTrue(device.screen(), screenName() == "BrandDetailActivity")
        assertEquals(3, device.current()!!.intent.getIntExtra("brand_Id", -1))
    }

    @Test
    fun allowAlarmLinkOpensMyPageAndAsksToAllowNotifications() {
        device.start(Intent(Intent.ACTION_VIEW, Uri.parse("evvivan://allowAlarm")))
        device.waitFor(2000)
        assertEquals(device.screen(), "MainActivity", screenName())
        assertNotNull(device.screen(), device.findById("login_layout"))
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
            shadowOf(device.current()).lastRequestedPermission?.requestedPermissions?.single())
    }
}
