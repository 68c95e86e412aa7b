/*
 * Binding adapters for liked-brand UI. One loads a circular brand image whose square size depends
 * on a flag. Another builds a promotional line whose trailing part is colored. A third fills the
 * fixed image slots of an ImageListView with product thumbnails. All image loading goes through
 * Glide with placeholder and error resources.
 */
package app.binding

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ui.like.LikeBrandUiState
import com.evvivan.R
import com.evvivan.view.widget.common.ImageListView
import com.bumptech.glide.Glide
import app.extensions.rounding
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import viewutils.DimenUtil

object BrandBindingAdapter {
    
    @JvmStatic
    @BindingAdapter("loadLikeBrandImage", "isBigSize")
    fun ImageView.loadLikeBrandImage(
        url: String? = "",
        isBigSize: Boolean
    ) {
        // The flag picks the dimen: spacing90 when big, spacing70 otherwise. The value is
        // truncated to whole pixels and set as both width and height, so circleCrop yields a
        // circle.
        val viewSize =
            resources.getDimension(if (isBigSize) R.dimen.spacing90 else R.dimen.spacing70)
                .toInt()
        layoutParams.width = viewSize
        layoutParams.height = viewSize
        // A null or blank url loads the default profile drawable directly, so no empty url is
        // requested.
        Glide.with(context)
            .load(if (url.isNullOrBlank()) R.drawable.ic_member_default_profile_32_black else url)
            .placeholder(R.drawable.img_placeholder_product_color_64)
            .error(R.drawable.ic_member_default_profile_32_black)
            .circleCrop()
            .into(this)
    }
    
    @JvmStatic
    @BindingAdapter("bindBrandNewInfoText")
    fun TextView.setBrandNewInfoText(moveCnt: Int) {
        
        val ssb = SpannableStringBuilder().apply {
            append(resources.getString(R.string.like_brand_lab, moveCnt))
            append(resources.getString(R.string.blank))
            
            val color = ContextCompat.getColor(context, R.color.new_color)
            val colorSpan = ForegroundColorSpan(color)
            
            // Captured after the count text and the blank are appended, so the color span covers
            // only the lab_page_need_new text.
            var start = this.length
            
            append(resources.getString(R.string.lab_page_need_new))
            
            this.setSpan(colorSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // SpannedString copies the builder into an immutable spanned text before it is set.
        text = SpannedString(ssb)
    }
    
    @JvmStatic
    @BindingAdapter("loadBrandImages")
    fun ImageListView.loadBrandImages(productList: List<LikeBrandUiState.ProductImage>) {
        // The loop runs over the view's own slots, not over productList. Products past the slot
        // count are ignored. A slot with no product at its index gets a null url, so it shows the
        // placeholder or error resource instead of a picture.
        items.forEachIndexed { index, rowItem ->
            val item: LikeBrandUiState.ProductImage? = productList.getOrNull(index)
            Glide.with(this.context)
                .load(item?.url)
                .placeholder(R.drawable.img_placeholder_products)
                .transition(DrawableTransitionOptions.withCrossFade())
                .rounding(DimenUtil.getDp(context, 2f))
                .error(R.color.color_grey_12)
                .thumbnail(0.1f)
                .into(rowItem)
        }
    }
}
