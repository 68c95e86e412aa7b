/*
 * Follows a product share from the detail screen's share button. The button must start an
 * ACTION_CHOOSER wrapping an ACTION_SEND whose text contains the product id, and the test device
 * prints that text when handed the chooser. The chooser's result IntentSender is then fired as if
 * the user had picked an app. The analytics log, read through ShadowLog under the
 * FirebaseAnalytics tag, must then hold exactly one share event carrying the item id, method and
 * content type.
 */
package product

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.os.Looper
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import start.StartTestBase

@RunWith(RobolectricTestRunner::class)
class ShareProductTest : StartTestBase() {

    @Test
    fun sharingAProductOffersItsLinkAndTheChosenAppIsLogged() {
        device.launch(android.net.Uri.parse("evvivan://product/103"))
        device.waitFor(1500)
        assertEquals(device.screen(), "ProductDetailActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Summer Dress", 3000))

        // the share button opens the system's share sheet (a chooser the device shows, not the app)
        val detail = device.current()!!
        device.findById("shareButton")!!.performClick()
        // Idling the main looper runs the click's posted work, so the started activity is recorded
        // before nextStartedActivity reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(detail).nextStartedActivity
        assertNotNull(chooser)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("103"))
        // the device, handed the chooser, prints the link it shares
        val printed = ByteArrayOutputStream()
        val stdout = System.out
        // System.out is swapped for a buffer only around device.start, and finally restores it
        // even when start throws.
        System.setOut(PrintStream(printed, true))
        try { device.start(chooser) } finally { System.setOut(stdout) }
        assertTrue(printed.toString(), printed.toString().contains(send.getStringExtra(Intent.EXTRA_TEXT)!!))

        // the user picks an app: the system tells the app's receiver which one, through the sender it got
        // (on Android 15 the chooser carries it as CHOOSER_RESULT_INTENT_SENDER)
        @Suppress("DEPRECATION")
        val sender = (chooser.getParcelableExtra<IntentSender>("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER")
            ?: chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER))!!
        val picked = Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.kakao.talk", "com.kakao.talk.Share"))
        // Sending the picked component stands for the system reporting the choice. The share is
        // logged only once the next idle has run the receiver.
        sender.sendIntent(detail, 0, picked, null, null)
        shadowOf(Looper.getMainLooper()).idle()

        // Only the "event share " prefix counts, so other events under the same tag are ignored; a
        // size of 1 also catches a share logged twice.
        val shares = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("event share ") }
        assertEquals(shares.toString(), 1, shares.size)
        assertTrue(shares[0], shares[0].contains("item_id=103") && shares[0].contains("method=kakaotalk")
                && shares[0].contains("content_type=product"))
    }
}
