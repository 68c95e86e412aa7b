package product

import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Json
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class CouponDownloadTest : MemberSteps() {

    private fun downloads(couponId: Int): Int = Json.objects(StubServer.shared().state().list("memberCoupons")).count {
        Json.integer(it, "memberId", 0) == 1 && Json.integer(it, "couponId", 0) == couponId
    }

    @Test
    fun memberDownloadsAProductsCouponsOnceEach() {
        signInFromMyPage()
        openProduct(103, "Summer Dress")
        assertTrue(device.screen(), device.tap("download_coupon_btn"))
        waitForScreen("CouponDownloadActivity")
        assertTrue(device.screen(), device.waitForText("Dress Code 5,000 off", 3000))

        // the first coupon's download button: the server gives it to the member once
        assertTrue(device.screen(), device.tap("barcodeIb"))
        device.waitFor(1500)
        assertEquals(device.screen(), 1, downloads(11))
        assertEquals(device.screen(), 0, downloads(12))
        assertTrue(device.screen(), device.waitForText("Download coupon count 1", 3000))
        // the download's confirmation, when one shows, closes with back
        if (device.roots().size > 1) device.back()
        assertEquals(device.screen(), "CouponDownloadActivity", screenName())

        // "download all" then takes only the one the member does not have yet
        assertTrue(device.screen(), device.tap("coupon_download_btn"))
        device.waitFor(1500)
        assertEquals(device.screen(), 1, downloads(11))
        assertEquals(device.screen(), 1, downloads(12))
    }
}
