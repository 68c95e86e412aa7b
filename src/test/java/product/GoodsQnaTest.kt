package product

import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Json
import server.StubServer

// A tall screen: the delivery row with the brand Q&A link sits below the price rows.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class GoodsQnaTest : MemberSteps() {

    @Test
    fun memberAsksAProductQuestionAndFindsItInTheProductsQnaList() {
        signInFromMyPage()
        openProduct(103, "Summer Dress")
        device.waitFor(1000)
        // the delivery row's brand Q&A link (couponMsg: the id its binding maps to brandQnaTv)
        assertTrue(device.screen(), device.tap("couponMsg"))
        waitForScreen("GoodsQnaActivity")

        typeInto("inquire_et", "Does it come in green?")
        assertTrue(device.screen(), device.tap("register_btn"))

        // the server keeps the question; the product's Q&A list opens with it among the member's own
        waitForScreen("BrandInquiryDetailActivity")
        val qna = Json.objects(StubServer.shared().state().list("productQnas")).firstOrNull {
            Json.string(it, "question", "") == "Does it come in green?"
        }
        assertNotNull(device.screen(), qna)
        assertEquals(103, Json.integer(qna, "productId", 0))
        assertEquals(1, Json.integer(qna, "memberId", 0))
        assertTrue(device.screen(), device.waitForText("Does it come in green?", 3000))
        // the header counts all the product's questions, the member's own too
        assertNotNull(device.screen(), device.findByText("My qna 1"))

        // edit: the form opens with the question; the server and the list take the new text
        assertTrue(device.screen(), device.tap("Edit"))
        waitForScreen("GoodsQnaActivity")
        typeInto("inquire_et", "Does it come in blue?")
        assertTrue(device.screen(), device.tap("register_btn"))
        waitForScreen("BrandInquiryDetailActivity")
        assertTrue(device.screen(), device.waitForText("Does it come in blue?", 3000))
        assertEquals("Does it come in blue?", Json.string(qna, "question", ""))

        // delete: the server drops the question and the list no longer shows it
        assertTrue(device.screen(), device.tap("qna_delete_btn"))
        device.waitFor(1500)
        assertFalse(StubServer.shared().state().list("productQnas").contains(qna))
        assertNull(device.screen(), device.findByText("Does it come in blue?"))
        assertNull(device.screen(), device.findByText("My qna 1"))
    }
}
