package search

import android.Manifest
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import member.MemberSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.ComposeNodes

/**
 * From the search screen's camera button: pick a photo from the album, let it be cropped and
 * uploaded, choose a category and search; the category's products come nearest colour first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class ImageSearchTest : MemberSteps() {

    @Test
    fun aRedPhotoFindsTheRedSneakersFirst() {
        // a red photo in the album, which the app may read
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "red.png")
        val image = BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 60) for (y in 0 until 40) image.setRGB(x, y, 0xC8352A)
        ImageIO.write(image, "png", photo)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        openSearch()
        assertTrue(device.screen(), device.tap("imageSearchBtn"))
        device.waitFor(1000)
        assertEquals(device.screen(), "ImageSearchActivity", screenName())

        // the first visit opens the photo sheet by itself
        assertTrue(ComposeNodes.texts(device).toString(), ComposeNodes.waitForText(device, "Shoes", 5000))
        assertTrue(device.screen(), device.tap("album_layout"))
        assertTrue(device.choosePhoto(photo))
        device.waitFor(1500)

        assertTrue(ComposeNodes.texts(device).toString(), ComposeNodes.tap(device, "Shoes"))
        assertTrue(ComposeNodes.texts(device).toString(), ComposeNodes.tap(device, "Search product"))
        assertTrue(ComposeNodes.texts(device).toString(), ComposeNodes.waitForText(device, "Canvas Sneakers", 5000))
        val texts = ComposeNodes.texts(device)
        // nearest colour first: the red canvas sneakers, then the brown leather ones; no clothes
        assertTrue(texts.toString(), texts.indexOf("Canvas Sneakers") < texts.indexOf("Leather Sneakers"))
        assertTrue(texts.toString(), texts.indexOf("Leather Sneakers") < texts.indexOf("White Sneakers"))
        assertFalse(texts.toString(), "Smock Dress" in texts)
    }
}
