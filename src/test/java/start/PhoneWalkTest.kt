package start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a phone of 360 by 740 dp with real text measuring, a finger reaches each control of the ways in from the
 * first screen: the tabs, the toolbar's search and cart (signed out, the cart asks for the sign-in), a product of
 * the feed, and the e-mail sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest : StartTestBase() {

    private fun touch(idOrText: String) {
        assertNull(device.screen(), device.touch(idOrText))
        device.waitFor(800)
    }

    private fun touchAndType(field: String, text: String) {
        touch(field)
        assertTrue(device.screen(), device.type(field, text))
    }

    @Test
    fun aFingerReachesEachControlOfTheWaysInFromTheStart() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 5000))
        touch("Linen Shirt")
        assertEquals(device.screen(), "ProductDetailActivity", screenName())
        device.back()
        touch("search_item")
        assertEquals(device.screen(), "SearchReadyActivity", screenName())
        device.back()
        touch("cart_item")
        assertEquals(device.screen(), "SignInActivity", screenName())
        device.back()
        for ((tab, shown) in listOf("Bo sile category" to "Clothes", "Bo sile tag" to "summer", "Bo sile brand" to "Linen Lab")) {
            touch(tab)
            assertTrue(device.screen(), device.waitForText(shown, 3000))
        }
        touch("Bo sile my page")
        touch("login_layout")
        touch("email_login_btn")
        touchAndType("email_input", "member@shop.test")
        touchAndType("login_password_input", "Member11!")
        touch("login_btn")
        assertTrue(device.screen(), device.waitForText("Bo sile home", 5000))
        assertEquals(device.screen(), "MainActivity", screenName())
        touch("item_logout")
    }
}
