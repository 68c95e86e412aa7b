/*
 * Binds a list of tag items to a fixed set of image views supplied by subclasses, loading each
 * thumbnail through Glide and routing clicks by item type. Items are matched to views by index.
 * Views with no matching item are blanked and lose their click handler, so a reused holder does
 * not keep the previous row's image or click handler.
 */
package app.tag.ui

import android.view.View
import android.widget.ImageView
import app.R
import app.brand.data.TagClickListener
import app.holders.GlideLayoutHolder
import com.evvivan.model.tag.TagDetailItem
import payment.ProductTabType
import viewutils.dimen
import viewutils.setOnSafeClick

abstract class TagViewHolder(
    itemView: View,
    private val clickListener: TagClickListener
) : GlideLayoutHolder<List<TagDetailItem>>(itemView) {
    /**
     * Passed to override() so Glide decodes every thumbnail at this fixed size.
     */
    private val thumbnailSize = dimen(itemView, R.dimen.big_thumbnail_size)

    override fun onBind(item: List<TagDetailItem>) {
        var i = 0
        for (imageView in mImageViewList) {
            // Items beyond the number of views are never shown; views beyond the item count fall
            // to the else branch.
            if (i < item.size) {
                val view = item[i]
                mGlide
                    .load(view.imgList?.firstOrNull())
                    .placeholder(R.drawable.loading_img_4by4)
                    .error(R.drawable.loading_img_4by4)
                    .override(thumbnailSize)
                    .thumbnail(0.1f)
                    .into(imageView)
                imageView.setOnSafeClick { v -> handleItemClick(view, this@TagViewHolder, v) }
            } else {
                // Clearing the image and listener stops a recycled holder from showing or opening
                // a stale item.
                imageView.setImageResource(R.drawable.trans_bg)
                imageView.setOnClickListener(null as View.OnClickListener?)
            }
            i++
        }
    }

    abstract val mImageViewList: Array<ImageView>

    companion object {
        private fun handleItemClick(view: TagDetailItem, holder: TagViewHolder, v: View) {
            val type = view.type
            // Type 0 sends the product id and type 1 the review id; any other type makes a click
            // do nothing.
            if (type == 0) {
                holder.clickListener.onTagClick(view.productId, ProductTabType.PRODUCT)
            } else if (type == 1) {
                holder.clickListener.onTagClick(view.reviewId, ProductTabType.REVIEW)
            }
        }
    }
}
