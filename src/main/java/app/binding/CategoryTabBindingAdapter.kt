/*
 * Binding adapter that loads a url into an ImageView through the bound Glide RequestManager. The
 * image is center-cropped, then rounded with an 8dp radius converted to pixels.
 */
package app.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.evvivan.R
import com.braze.ui.support.ViewUtils
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop

object CategoryTabBindingAdapter {
    
    /**
     * 둥근 이미지 로드
     * - 둥근 radius 8dp
     */
    @JvmStatic
    @BindingAdapter("categoryTabRound8LoadImage", "glide")
    fun ImageView.categoryTabRound8LoadImage(url: String? = "", glide: RequestManager) {
        // A null url skips the request entirely, so the view keeps whatever image it already
        // shows.
        if (url != null) {
            glide.load(url)
                .placeholder(R.drawable.img_place_holder)
                .transform(
                    CenterCrop(),
                    RoundedCorners(ViewUtils.convertDpToPixels(context, 8.0).toInt())
                )
                .into(this)
        }
    }
}
