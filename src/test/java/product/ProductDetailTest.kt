/*
 * Tests three paths of the product detail screen. A deep-linked product goes into the server's
 * cart with a chosen option after a sign-in detour. The detail adapter's change notifications keep
 * a RecyclerView's row count in step with itemCount. An open delivery info sheet survives activity
 * recreation. Opening products, signing in and checking the cart come from MemberSteps helpers.
 */
package product

import androidx.recyclerview.widget.RecyclerView
import app.adapter2.ProductDetailView.ViewState
import app.view.adapter.ProductDetailAdapter
import com.bumptech.glide.Glide
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProductDetailTest : MemberSteps() {

    @Test
    fun productFromItsLinkShowsItsNameAndPriceAndGoesInTheCartWithAnOption() {
        // name and price from the server's product 103
        openProduct(103, "Summer Dress")
        // With -1 as the default, a missing "product_Id" extra fails this equality instead of
        // passing silently.
        assertEquals(103, device.current()!!.intent.getIntExtra("product_Id", -1))
        assertTrue(device.screen(), device.waitForText("45,000 won", 3000))

        // the option sheet: pick size S, then "cart" asks to sign in first
        pickOptionAndTapCart("S")
        device.waitFor(800)
        logInWithEmail()
        device.waitFor(2000)
        assertEquals(device.screen(), "ProductDetailActivity", screenName())
        // After sign-in the option sheet may already be gone; if left_btn is absent, buyButton
        // reopens it before the cart tap.
        if (device.findById("left_btn") == null) {
            assertTrue(device.screen(), device.tap("buyButton"))
            device.waitFor(800)
        }
        assertTrue(device.screen(), device.tap("left_btn"))
        device.waitFor(1500)

        assertInServerCart(103, 1031)
    }

    @Test
    fun productRowsAnnouncedToTheListMatchTheRowsOnTheFirstAndLaterFills() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = ProductDetailAdapter(context, Glide.with(context), {}, {})
        // the list's count as the adapter's announcements leave it
        var announced = adapter.itemCount
        // announced follows what a RecyclerView would believe: onChanged resets it to the real
        // count, inserts add and removes subtract. A row added without a matching notification
        // leaves it behind. For example, if a call adds two rows but announces one insert of 1,
        // announced ends one short.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { announced = adapter.itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { announced += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { announced -= itemCount }
        })
        // Each init call is checked right after it runs, so a mismatch points at the call that
        // caused it.
        adapter.initBrandNotice(ViewState.BrandNotice("Wash cold."))
        assertEquals(adapter.itemCount, announced)
        adapter.initBrandInfoData(2, "Dress Code", "")
        assertEquals(adapter.itemCount, announced)
    }

    @Test
    fun deliveryInfoSheetIsShownAgainWhenTheScreenIsRecreated() {
        // Summer Dress leaves today: the delivery row's info icon opens the today-delivery sheet
        openProduct(103, "Summer Dress")
        assertTrue(device.screen(), device.scrollTo("confirmCheckHelp"))
        assertTrue(device.screen(), device.tap("confirmCheckHelp"))
        device.waitFor(800)
        assertNotNull(device.screen(), device.findByText("오늘 도착 ()"))

        // a rotation: the system recreates the screen and the sheet with it
        device.current()!!.recreate()
        device.settle()
        device.waitFor(800)
        assertEquals(device.screen(), "ArrivalSummarySheet", device.dialogs().single().javaClass.simpleName)
        assertNotNull(device.screen(), device.findByText("오늘 도착 ()"))
    }
}
