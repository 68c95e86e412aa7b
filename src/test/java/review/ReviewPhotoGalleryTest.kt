package review

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the launcher with a product link to its reviews; the photo preview's "more" tile opens the
 * gallery of all the product's review photos, and a photo there opens its review.
 */
// A tall screen: the review list sits below tall headers and the test does not scroll.
@Config(qualifiers = "w360dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class ReviewPhotoGalleryTest : MemberSteps() {

    /** The clickable Compose nodes on the top screen (merged: a node carries its children's texts). */
    private fun clickables(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            if (n.config.getOrNull(SemanticsActions.OnClick) != null) out.add(n)
            n.children.forEach(::walk)
        }
        fun roots(v: View) {
            if (v is ViewRootForTest) walk(v.semanticsOwner.rootSemanticsNode)
            if (v is ViewGroup) (0 until v.childCount).forEach { roots(v.getChildAt(it)) }
        }
        roots(device.current()!!.window.decorView)
        return out
    }

    private fun text(n: SemanticsNode): String =
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    private fun click(n: SemanticsNode) {
        n.config[SemanticsActions.OnClick].action!!.invoke()
        device.waitFor(1_000)
    }

    @Test
    fun morePhotosOpenTheGalleryOfAllReviewPhotos() {
        openReviewList(103)

        // five photo reviews: the preview shows four photos and, once a photo has loaded, the "more" tile over the last
        val moreText = device.current()!!.getString(com.evvivan.R.string.commonReviewMore)
        val end = System.currentTimeMillis() + 5_000
        var more = clickables().firstOrNull { text(it).contains(moreText) }
        while (more == null && System.currentTimeMillis() < end) {
            device.waitFor(200)
            more = clickables().firstOrNull { text(it).contains(moreText) }
        }
        assertNotNull(clickables().joinToString { text(it) } + "\n" + device.screen(), more)
        click(more!!)
        assertEquals(device.screen(), "ReviewPhotoGalleryActivity", device.current()!!.javaClass.simpleName)

        // the gallery holds every photo of the product's reviews; a photo opens its review
        val photos = clickables()
        assertEquals(5, photos.size)
        click(photos[0])
        assertEquals(device.screen(), "ReviewDetailActivity", device.current()!!.javaClass.simpleName)
        device.waitFor(1_000)
        val contents = listOf("Light and airy, great for summer.", "Runs a little small, size up.", "The blue is brighter in person.",
            "Pretty, but thin fabric.", "Wore it to a picnic, lovely.")
        assertTrue(device.screen(), contents.any { device.findByText(it) != null })
    }
}
