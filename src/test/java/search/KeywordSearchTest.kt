package search

import member.MemberSteps
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the launcher: open search, type a keyword and search; the result shows the seed products holding it. */
@RunWith(RobolectricTestRunner::class)
class KeywordSearchTest : MemberSteps() {

    @Test
    fun keywordFindsTheSeedProductsThatHoldIt() {
        openSearch()
        searchFor("linen")

        assertTrue(device.screen(), device.waitForText("Linen Blend Shirt", 5000))
        assertNotNull(device.screen(), device.findByText("Linen Shirt"))
        assertNull(device.screen(), device.findByText("Oxford Shirt"))
    }

    @Test
    fun aRecommendedKeywordSearchesIt() {
        openSearch()
        // the ready screen shows the server's recommended keywords
        assertTrue(device.screen(), device.waitForText("sneakers", 3000))

        assertTrue(device.screen(), device.tap("dress"))
        assertTrue(device.screen(), device.waitForText("Wrap Dress", 5000))
        assertNull(device.screen(), device.findByText("Oxford Shirt"))
    }
}
