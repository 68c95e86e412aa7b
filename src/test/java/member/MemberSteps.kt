package member

import android.view.View
import com.bumptech.glide.request.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import server.Json
import server.StubServer
import server.routes.MemberRoutes
import start.StartTestBase

/** The member tests' steps: from the launcher to the e-mail log-in screen, typing into input views. */
abstract class MemberSteps : StartTestBase() {

    /** Types into the text field inside one of the screen's input views (email_input, ...). */
    fun typeInto(inputId: String, text: String) {
        assertTrue("no field in $inputId\n" + device.screen(), device.type(inputId, text))
    }

    /** Waits until the named screen is on top, at most the given time. */
    fun waitForScreen(name: String, millis: Long = 5000) {
        val end = System.currentTimeMillis() + millis
        while (screenName() != name && System.currentTimeMillis() < end) device.waitFor(100)
        assertEquals(device.screen(), name, screenName())
    }

    /** From the launcher to the home screen. */
    fun openHome() {
        device.launch()
        assertTrue(device.screen(), device.waitForText("For You", 5000))
    }

    /** From the launcher to the search screen. */
    fun openSearch() {
        openHome()
        assertTrue(device.screen(), device.tap("search_item"))
        device.waitFor(800)
    }

    /** On the search screen: types the keyword and searches it with the keyboard's search key. */
    fun searchFor(keyword: String) {
        assertTrue(device.screen(), device.type("search_et", keyword))
        assertTrue(device.screen(), device.enter("search_et"))
    }

    /** From the launcher with the product's link to its review list. */
    fun openReviewList(productId: Int) {
        device.launch(android.net.Uri.parse("evvivan://product/$productId"))
        waitForScreen("ProductDetailActivity")
        device.waitFor(2000)
        assertTrue(device.screen(), device.tap("review_layout"))
        waitForScreen("ReviewListActivity")
    }

    /** Waits until the photo (R.id.imageView) in the view has loaded: its image request completes rather than failing. */
    fun assertPhotoLoads(view: View) {
        val photo = view.findViewById<View>(com.evvivan.R.id.imageView)
        assertNotNull(device.screen(), photo)
        val end = System.currentTimeMillis() + 5000
        fun loaded() = (photo.getTag(com.evvivan.R.id.glide_custom_view_target_tag) as? Request)?.isComplete == true
        while (!loaded() && System.currentTimeMillis() < end) device.waitFor(100)
        assertTrue(device.screen(), loaded())
    }

    /** From the launcher to the my-page tab. */
    fun openMyPage() {
        openHome()
        assertTrue(device.screen(), device.tap("Bo sile my page"))
        device.waitFor(1000)
    }

    /** From the launcher to the sign-in screen, logged out. */
    fun openSignIn() {
        openMyPage()

        // logged out, My Page offers sign-in; its sign-in screen offers e-mail log-in
        assertTrue(device.screen(), device.tap("login_layout"))
        assertEquals(device.screen(), "SignInActivity", screenName())
    }

    /** On SignInActivity: the start seed's member logs in with e-mail and password. */
    fun logInWithEmail() {
        assertTrue(device.screen(), device.tap("email_login_btn"))
        assertEquals(device.screen(), "EmailLoginActivity", screenName())
        submitLogin("test@shop.test", "Test1234!")
    }

    /** On EmailLoginActivity: types the e-mail and password and taps log-in. */
    fun submitLogin(email: String, password: String) {
        typeInto("email_input", email)
        typeInto("login_password_input", password)
        device.waitFor(300)
        assertTrue(device.screen(), device.tap("login_btn"))
    }

    /** From the launcher, the start seed's member signs in from the my-page tab and is back on MainActivity. */
    fun signInFromMyPage() {
        openSignIn()
        logInWithEmail()
        waitForScreen("MainActivity")
    }

    /**
     * From the launcher, a member already known to the server signs in with an SNS button: the SDK's stand-in
     * hands back [token], the sign-in screens close and My Page shows the member signed in.
     */
    fun signInWithSns(button: String, token: String) {
        System.setProperty("evvivan.test.snsToken", token)
        openSignIn()
        assertTrue(device.screen(), device.tap(button))
        assertSignedInOnMyPage()
    }

    /** Signing in is done: every sign-in screen has closed and My Page shows the member signed in. */
    fun assertSignedInOnMyPage() {
        waitForScreen("MainActivity")
        device.waitFor(500)
        assertNotNull(device.screen(), device.findById("item_logout"))
        assertNull(device.screen(), device.findById("login_layout"))
    }

    /**
     * The phone check (sign-up, find e-mail, find password): the member types the phone and asks for a
     * code, the server draws one for that phone and purpose ([MemberRoutes.JOIN], ...), the member types it in.
     */
    fun checkPhone(phone: String, purpose: String) {
        typeInto("input_phone_number_view", phone)
        device.waitFor(300)
        assertTrue(device.screen(), device.tap("request_btn"))
        val state = StubServer.shared().state()
        val end = System.currentTimeMillis() + 5000
        while (MemberRoutes.issuedCode(state, purpose, phone) == null && System.currentTimeMillis() < end) {
            device.waitFor(100)
        }
        val code = MemberRoutes.issuedCode(state, purpose, phone)
        assertNotNull(device.screen(), code)
        device.waitFor(300)
        typeInto("input_auth_code_view", code!!)
        assertTrue(device.screen(), device.tap("next_btn"))
    }

    /** From the launcher with the product's link: its detail screen shows the product's name. */
    fun openProduct(id: Int, name: String) {
        device.launch(android.net.Uri.parse("evvivan://product/$id"))
        waitForScreen("ProductDetailActivity")
        assertTrue(device.screen(), device.waitForText(name, 5000))
    }

    /** On ProductDetailActivity: the option sheet, the option showing [option] picked, then its cart button. */
    fun pickOptionAndTapCart(option: String) {
        pickOption(option)
        assertTrue(device.screen(), device.tap("left_btn"))
    }

    /** On ProductDetailActivity: [opener] (buy, or gift) opens the option sheet, the option showing [option] is picked. */
    fun pickOption(option: String, opener: String = "buyButton") {
        assertTrue(device.screen(), device.tap(opener))
        device.waitFor(800)
        assertTrue(device.screen(), device.tap("title_tv"))
        device.waitFor(500)
        assertTrue(device.screen(), device.tap(option))
        device.waitFor(500)
    }

    /** The server's cart holds a line of the product with that option for the start seed's member (id 1). */
    fun assertInServerCart(productId: Int, optionId: Int) {
        val line = Json.objects(StubServer.shared().state().list("cartLines")).firstOrNull {
            Json.integer(it, "memberId", 0) == 1 && Json.integer(it, "productId", 0) == productId
        }
        assertNotNull(device.screen(), line)
        assertEquals(optionId, Json.integer(line, "optionId", 0))
    }

    /** From the launcher to the e-mail log-in screen, logged out. */
    fun openEmailLogin() {
        openSignIn()
        assertTrue(device.screen(), device.tap("email_login_btn"))
        assertEquals(device.screen(), "EmailLoginActivity", screenName())
    }
}
