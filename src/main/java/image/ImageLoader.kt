/*
 * Loads a URL into an ImageView through Glide, showing a placeholder while loading, then
 * center-cropping and rounding the corners by 2dp converted to pixels.
 */
package image

import android.content.Context
import android.widget.ImageView
import app.resources.DrawableResIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import kotlin.math.roundToInt

fun ImageView.loadImage(
    url: String,
    placeholderResId: Int = DrawableResIds.bg_gray_02_round_2
) {
    Glide.with(this)
        .load(url)
        .placeholder(placeholderResId)
        .transform(CenterCrop(), RoundedCorners(2f.dpToPx(context)))
        .into(this)
}

/**
 * Rounds to the nearest whole pixel; for example, 2dp at density 2.75 is 5.5, which becomes 6.
 */
private fun Float.dpToPx(context: Context): Int {
    return (this * context.resources.displayMetrics.density).roundToInt()
}
