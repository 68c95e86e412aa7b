/*
 * Robolectric tests of the search flow, driven through the MemberSteps helpers (openSearch,
 * searchFor, waitForScreen and the shared device). The first tests type or tap a keyword, then
 * check which seed texts appear and which stay absent. pageShows polls one pager fragment, found
 * by class name, until its visible views hold a text; the tab test relies on it because the pager
 * keeps pages alive off screen. The last test builds the total and product presenters directly
 * with stub views, detaches them, and broadcasts a LOGIN event; a counter confirms that neither
 * one starts a search.
 */
package search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.adapter2.ProductListView
import app.adapter2.ProductLoadingView
import app.brand.data.NetworkViewListener
import app.search.ProductRecommendDataHolder
import app.search.ProductSearchDetailPresenter
import app.search.RecommendTagView
import app.search.SearchReviewView
import app.search.TotalSearchDetailPresenter
import com.evvivan.manager.EventBus
import com.evvivan.manager.PreferencesManager
import com.evvivan.model.SearchDetailSub
import com.evvivan.model.SearchRecommend
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * From the launcher: open search, type a keyword and search; the result shows the seed products
 * holding it, and each tab the seed rows of its kind.
 */
@RunWith(RobolectricTestRunner::class)
class KeywordSearchTest : MemberSteps() {

    @Test
    fun keywordFindsTheSeedProductsThatHoldIt() {
        openSearch()
        searchFor("linen")

        assertTrue(device.screen(), device.waitForText("Linen Blend Shirt", 5000))
        assertNotNull(device.screen(), device.findByText("Linen Shirt"))
        // Oxford Shirt lacks "linen", so its absence shows the result is filtered by the keyword
        // and does not simply list every product.
        assertNull(device.screen(), device.findByText("Oxford Shirt"))
    }

    @Test
    fun aRecommendedKeywordSearchesIt() {
        openSearch()
        // the ready screen shows the server's recommended keywords
        assertTrue(device.screen(), device.waitForText("sneakers", 3000))

        // Tapping a recommended keyword runs the search itself; the member types nothing.
        assertTrue(device.screen(), device.tap("dress"))
        assertTrue(device.screen(), device.waitForText("Wrap Dress", 5000))
        assertNull(device.screen(), device.findByText("Oxford Shirt"))
    }

    @Test
    fun aKeywordNothingHoldsShowsTheRecommendations() {
        openSearch()
        // "xyzq" matches no seed row, so the detail screen shows the no-result recommendations
        // instead of result sections.
        searchFor("xyzq")
        waitForScreen("SearchDetailActivity")
        // no result section: the recommendations (here an event) show instead
        assertTrue(device.screen(), device.waitForText("Sneaker days", 5000))
    }

    /** Waits until the shown views of the pager page (its fragment) hold the text. */
    private fun pageShows(page: String, text: String): Boolean {
        // An invisible view drops its whole subtree, so a text on a hidden view or inside a hidden
        // layout never counts. Views that are neither TextView nor ViewGroup add nothing.
        fun texts(v: View): List<String> = when {
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Polls for up to 5000 ms in 100 ms steps and returns false on timeout. The do-while makes
        // the first check run before any wait.
        val end = System.currentTimeMillis() + 5000
        do {
            // The fragment is looked up again on each pass, because the pager may only create the
            // page after the tab tap. When several fragments share the class name, the first one
            // is used.
            val fragment = (device.current() as FragmentActivity).supportFragmentManager.fragments
                .firstOrNull { it.javaClass.simpleName == page }
            // A missing fragment or view yields null, which is not true, so the loop keeps
            // waiting.
            if (fragment?.view?.let { text in texts(it) } == true) return true
            device.waitFor(100)
        } while (System.currentTimeMillis() < end)
        return false
    }

    @Test
    @Config(qualifiers = "w360dp-h3000dp")
    fun everyTabShowsTheSeedRowsOfItsKind() {
        openSearch()
        // before a search: the recommended products, tags, brands, reviews and events
        for ((tab, page, row) in listOf(
            Triple("Search product", "ProductSearchFragment", "Skate Shoes"),
            Triple("Search keyword", "TagSearchFragment", "Search tag name daily"),
            Triple("Search brand", "BrandSearchFragment", "Dress Code"),
            Triple("Search brand", "BrandSearchFragment", "daily"),
            Triple("Search review", "ReviewSearchFragment", "Soft linen, fits true to size."),
            Triple("Search event", "EventSearchFragment", "Linen week"))) {
            // "Search brand" appears twice so that its page is checked for two rows; the second
            // tap lands on a tab that is already selected.
            assertTrue(device.screen(), device.tap(tab))
            assertTrue("$page: " + device.screen(), pageShows(page, row))
        }

        // "summer" names a product, a tag and an event, is a brand's tag and a review's word
        searchFor("summer")
        waitForScreen("SearchDetailActivity")
        for ((tab, page, row) in listOf(
            Triple("Search total", "TotalSearchDetailFragment", "Summer dress fair"),
            Triple("Search product", "ProductSearchDetailFragment", "Summer Dress"),
            Triple("Search keyword", "TagSearchDetailFragment", "Search tag name summer"),
            Triple("Search brand", "BrandSearchDetailFragment", "Dress Code"),
            Triple("Search brand", "BrandSearchDetailFragment", "Basic Studio"),
            Triple("Search review", "ReviewSearchDetailFragment", "Light and airy, great for summer."),
            Triple("Search event", "EventSearchDetailFragment", "Summer dress fair"))) {
            assertTrue(device.screen(), device.tap(tab))
            assertTrue("$page: " + device.screen(), pageShows(page, row))
        }
        // With results found, the no-result recommendation event must not be shown on any page.
        assertNull(device.screen(), device.findByText("Sneaker days"))
    }

    @Test
    fun theTotalTabsPresenterSearchesNoMoreOnSignInOnceItsPageIsGone() {
        var searches = 0
        // searches counts only onVisibleNetworkLoadingView calls, which serve as the sign that a
        // presenter began a search; all other callbacks do nothing.
        val waiting = object : NetworkViewListener {
            override fun onVisibleNetworkErrorView(message: Int?, title: Int?) {}
            override fun onVisibleNetworkLoadingView() { searches++ }
            override fun onInVisibleOnlyNetworkLoadingView() {}
            override fun onCustomVisibleNetworkLoadingView(delay: Long) {}
            override fun onInVisibleNetworkErrorView() {}
            override fun onInVisibleNetworkLoadingView() {}
        }
        val recommend = object : RecommendTagView {
            override fun setData(recommend: SearchRecommend) {}
            override fun updateTagCount(id: Int, selected: Int, total: Int) {}
        }
        val detail = object : SearchReviewView {
            override fun setData(detailSub: SearchDetailSub, likeCount: String) {}
            override fun setKeyword(keyword: String) {}
            // Reports empty data to the presenter.
            override fun isEmptyData() = true
            override fun updateTagCount(id: Int, selected: Int, total: Int) {}
            override fun removeReviewItem(position: Int, reviewId: Int) {}
        }
        val presenter = TotalSearchDetailPresenter(PreferencesManager(RuntimeEnvironment.getApplication()), waiting, recommend, detail)
        // the total tab's page is destroyed (its presenter detached); then the member signs in
        presenter.detachView()
        // If the detached presenter still reacted to sign-in, it would show loading and raise
        // searches above 0.
        EventBus.sendData(EventBus.EventType.LOGIN, "SignInActivity", null)
        assertEquals(0, searches)

        // the same for the product tab's presenter
        fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        // none builds a dynamic proxy whose every method returns null, so it works only for
        // interface types. The same waiting listener, and so the same counter, is shared with the
        // first presenter.
        val products = ProductSearchDetailPresenter(PreferencesManager(RuntimeEnvironment.getApplication()), waiting,
            none(ProductRecommendDataHolder::class.java), none(ProductLoadingView::class.java), none(ProductListView::class.java))
        products.detachView()
        EventBus.sendData(EventBus.EventType.LOGIN, "SignInActivity", null)
        // The counter carries over from the total presenter's check, so 0 here means neither
        // presenter searched.
        assertEquals(0, searches)
    }
}
