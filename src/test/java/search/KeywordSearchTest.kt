package search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartTestBase

/** From the launcher: open search, type a keyword and search; the result shows the seed products holding it. */
@RunWith(RobolectricTestRunner::class)
class KeywordSearchTest : StartTestBase() {

    @Test
    fun keywordFindsTheSeedProductsThatHoldIt() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
        assertTrue(device.screen(), device.tap("search_item"))
        device.waitFor(800)

        assertTrue(device.screen(), device.type("search_et", "linen"))
        (device.find("search_et") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        assertTrue(device.screen(), device.waitForText("Linen Blend Shirt", 5000))
        assertNotNull(device.screen(), device.findByText("Linen Shirt"))
        assertNull(device.screen(), device.findByText("Oxford Shirt"))
    }
}
