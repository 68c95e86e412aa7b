/*
 * Exercises the customer-centre parts of My Page. It checks the menu list with its partnership and
 * FAQ entries, a one-to-one inquiry that is sent and then listed again, and a product question
 * deleted from the history. Each check reads screen text or view state through the device helpers,
 * waiting where loading is asynchronous.
 */
package mypage

import android.content.Intent
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class CustomerCentreTest : SignedInTestBase() {

    @Test
    fun customerCentreListsItsMenusAndFaqOpensTheFaqPage() {
        openMyPage()
        assertTrue(device.screen(), device.tap("item_qna"))
        assertEquals(device.screen(), "QnaTypeListActivity", screenName())
        // The labels come from string resources through text(), so the check follows the app's own
        // wording.
        for (menu in listOf(com.evvivan.R.string.qna_type_inquiry, com.evvivan.R.string.qna_type_order,
                com.evvivan.R.string.qna_type_shipping, com.evvivan.R.string.qna_type_partner)) {
            assertNotNull(device.screen(), device.findByText(text(menu)))
        }
        // the partnership entry hands the console's address to the browser
        val printed = ByteArrayOutputStream()
        // System.out is swapped for an in-memory stream around the tap, because the browser
        // hand-off is checked through what it prints; the finally restores it even when the tap
        // assertion fails.
        val stdout = System.out
        System.setOut(PrintStream(printed, true))
        try { assertTrue(device.screen(), device.tap(text(com.evvivan.R.string.qna_type_partner))) } finally { System.setOut(stdout) }
        // The captured output doubles as the failure message, so a miss shows what was printed.
        assertTrue(printed.toString(), printed.toString().contains("https://forms.example/evvivan-partnership"))
        device.back()
        assertTrue(device.screen(), device.tap("item_faq"))
        assertEquals(device.screen(), "FAQActivity", screenName())
        val web = device.findById("webView") as WebView
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so the page address
        // is compared without a real load.
        assertEquals(text(com.evvivan.R.string.faq_url), shadowOf(web).lastLoadedUrl)
        assertTrue(device.screen(), device.screen().contains("Frequently asked questions"))
    }

    @Test
    fun aOneToOneInquiryIsSentAndListedWithTheEarlierOnes() {
        signIn()
        // The inquiry link opens the list directly, and the earlier question appearing shows the
        // list has loaded.
        device.start(Intent(Intent.ACTION_VIEW, Uri.parse("evvivan://inquiry")))
        assertTrue(device.screen(), device.waitForText("When will my order ship?", 5000))
        assertEquals(device.screen(), "InquireActivity", screenName())

        assertTrue(device.screen(), device.tap("inputBtn"))
        assertEquals(device.screen(), "InputInquireActivity", screenName())
        assertTrue(device.screen(), device.tap("choiceRl"))
        // Picks an inquiry type in the chooser that choiceRl opened, before the text is typed and
        // sent.
        assertTrue(device.screen(), device.pick(null, 1))
        assertTrue(device.screen(), device.type("inquire_et", "Can I change the size?"))
        assertTrue(device.screen(), device.tap("enrollment_bt"))
        waitForScreen("InquireActivity")
        assertNotNull(device.screen(), device.findByText("Can I change the size?"))

        // the server keeps it: the list opened again has both
        device.back()
        // Firing the link again builds a new list screen, so finding both questions shows the new
        // one was stored and not only shown locally.
        device.start(Intent(Intent.ACTION_VIEW, Uri.parse("evvivan://inquiry")))
        assertTrue(device.screen(), device.waitForText("Can I change the size?", 5000))
        assertNotNull(device.screen(), device.findByText("When will my order ship?"))
        assertNotNull(device.screen(), device.findByText("[Return and exchange]"))
    }

    @Test
    fun theProductQuestionHistoryListsTheMembersQuestionAndDeletesIt() {
        signIn()
        assertTrue(device.screen(), device.tap("item_qna"))
        assertTrue(device.screen(), device.tap(text(com.evvivan.R.string.qna_type_order)))
        assertTrue(device.screen(), device.waitForText("Is it see-through?", 5000))
        assertEquals(device.screen(), "QnaHistoryActivity", screenName())
        assertNotNull(device.screen(), device.findByText("Linen Shirt"))

        assertTrue(device.screen(), device.tap("qna_delete_btn"))
        // The delete button asks for confirmation, and tapping the dialog's delete label confirms
        // it.
        assertTrue(device.screen(), device.tap(text(com.evvivan.R.string.delete)))
        // The wait covers the delete request and the list reload before the question's absence is
        // checked.
        device.waitFor(1500)
        assertNull(device.screen(), device.findByText("Is it see-through?"))
    }
}
