/*
 * Sets star icons from a rating and loads rounded images by URL.
 */
package app.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.extensions.rounding
import com.bumptech.glide.Glide
import viewutils.DimenUtil

object ImageBindingAdapters {

    /**
     * The tag must be a String naming this star's number, and a null rating counts as 5: with tag
     * "3", rating 4 shows yellow and rating 2 gray; a non-numeric tag changes nothing.
     */
    @JvmStatic
    @BindingAdapter("rating")
    fun setRating(img: ImageView, rating: Int?) {
        (img.tag as String).toIntOrNull()?.let {
            img.setImageResource(
                if ((rating ?: 5) >= it) R.drawable.ic_star_small_yellow else R.drawable.ic_star_small_gray
            )
        }
    }

    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(thumb: ImageView, url: String?) {
        // A null URL loads nothing and leaves the current image.
        url?.let {
            Glide.with(thumb.context)
                    .load(url)
                    .rounding(DimenUtil.getDp(thumb.context, 2f))
                    .into(thumb)
        }
    }
}
