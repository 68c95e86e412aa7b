package image

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The app's image composable. A vector model is drawn as is; any other model (an url) is loaded
 * with Glide, showing placeholder while loading and error when the load fails.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun EvvivanImage(
    model: Any?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    onSuccess: () -> Unit = {},
) {
    if (model is ImageVector) {
        Image(model, contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter)
        return
    }
    GlideImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        colorFilter = colorFilter,
        loading = placeholder?.let { placeholder(it) },
        failure = error?.let { placeholder(it) },
        requestBuilderTransform = {
            it.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onSuccess()
                    return false
                }
            })
        },
    )
}

/** An url loaded with [loading] shown meanwhile and [fallback] when it fails. */
@Composable
fun EvvivanImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
    loading: Painter? = null,
    fallback: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
) = EvvivanImage(model = imageUrl, modifier = modifier, placeholder = loading, error = fallback, contentScale = contentScale)

/** An url loaded with [loading] shown meanwhile and [failed] when it fails; [onSuccess] runs once it shows. */
@Composable
fun EvvivanImage(
    url: String?,
    modifier: Modifier = Modifier,
    loading: Painter? = null,
    failed: Painter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    onSuccess: () -> Unit = {},
) = EvvivanImage(model = url, modifier = modifier, placeholder = loading, error = failed, contentScale = contentScale, onSuccess = onSuccess)

/** A vector image. */
@Composable
fun EvvivanImage(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null,
) = Image(imageVector, contentDescription, modifier, colorFilter = colorFilter)

/** A vector image, as [image]. */
@Composable
fun EvvivanImage(
    image: ImageVector,
    modifier: Modifier = Modifier,
    colorFilter: ColorFilter? = null,
) = Image(image, null, modifier, colorFilter = colorFilter)
