package mypage

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LikeTest : SignedInTestBase() {

    @Test
    fun aLikeLinkOpensTheLikedProductsAndTheBrandTabListsTheLikedBrands() {
        signIn()
        // the start seed's member likes product 102 (White Sneakers) and brand 2 (Step Up)
        device.launch(Uri.parse("evvivan://like/product"))
        assertTrue(device.screen(), device.waitForText("White Sneakers", 5000))
        assertEquals(device.screen(), "LikeActivity", screenName())

        assertTrue(device.screen(), device.tap("Like tab brand"))
        assertTrue(device.screen(), device.waitForText("Step Up", 5000))
    }
}
