package catalog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.ComposeNodes
import start.StartTestBase

@RunWith(RobolectricTestRunner::class)
class CategoryProductsTest : StartTestBase() {

    @Test
    fun categoryTabOpensACategoryWithItsProducts() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))

        // the home feed's Categories menu switches the open main screen to its category tab
        // (the menu comes after the first widget's products, below the fold)
        val main = device.current()
        assertTrue(device.screen(), device.scrollTo("Categories"))
        assertTrue(device.screen(), device.tap("Categories"))
        assertTrue(device.screen(), device.waitForText("Shoes", 3000))
        assertSame(device.screen(), main, device.current())
        // seeds: Summer Picks (type 1) is the emphasis tile row above the normal list
        assertTrue(device.screen(), device.waitForText("Summer Picks", 1000))
        assertTrue(device.screen(), device.tap("Shoes"))

        // seeds: Shoes holds sub category Sneakers (21); its first products on sale, in seed order
        assertTrue(device.screen(), device.waitForText("White Sneakers", 5000))
        assertEquals("CategoryDetailActivity", screenName())
        assertTrue(device.screen(), device.waitForText("Canvas Sneakers", 1000))
        assertNull(device.screen(), device.findByText("Linen Shirt"))
        assertNull(device.screen(), device.findByText("Oxford Shirt"))

        // the title opens the categories; Clothes shows its shirts instead
        assertTrue(device.screen(), device.tap("Shoes"))
        assertTrue(device.screen(), device.tap("Clothes"))
        assertTrue(device.screen(), device.waitForText("Linen Shirt", 5000))
        assertNull(device.screen(), device.findByText("White Sneakers"))
        // its chip row shows its sub categories; the Dresses chip leaves the dresses alone
        assertTrue(device.screen(), ComposeNodes.waitForText(device, "Shirts", 3000))
        assertTrue(device.screen(), device.tap("Dresses"))
        device.waitFor(1500)
        assertNull(device.screen(), device.findByText("Linen Shirt"))
        assertTrue(device.screen(), device.waitForText("Summer Dress", 1000))

        // a card's heart, signed out, asks to sign in
        assertTrue(device.screen(), device.tap("like_iv"))
        assertEquals(device.screen(), "SignInActivity", screenName())
    }
}
