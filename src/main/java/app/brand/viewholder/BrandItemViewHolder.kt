/*
 * Binds one ranked brand row: it loads the circular logo, sets the name, rebuilds the tag strip
 * and wires the row and like clicks. Each click also logs a brand-tab analytics event. Every
 * onBind call replaces both click listeners and the tag children, so the row always reflects the
 * latest item. The like action is fixed at construction, while the row click listener is passed on
 * each bind. onRecycle cancels the Glide requests on the image views when the holder is recycled.
 */
package app.brand.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics.BrandEvent
import app.analytics.event.BrandEventType
import app.brand.data.ClickListener
import app.databinding.BrandBasicBinding
import app.databinding.BulletItemBinding
import com.evvivan.model.BrandItem
import com.evvivan.utils.AnalyticsUtils
import com.bumptech.glide.RequestManager
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class BrandItemViewHolder(
    private val glide: RequestManager,
    private val likeAction: (BrandItem) -> Unit,
    val binding: BrandBasicBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Returns the like button view, which is the same view whose click runs likeAction.
     */
    fun onBind(
        brandItem: BrandItem,
        itemClickListener: ClickListener,
        absoluteAdapterPosition: Int,
    ): ImageView {
        val root = binding.root
        // The listener captures the position given at bind time, and analytics logs it 1-based, so
        // position 0 is logged as "1".
        root.setOnSafeClick { view: View ->
            AnalyticsUtils.clickBrandTab(
                BrandEvent.BrandItem(
                    item_name = BrandEventType.BRAND_ITEM.value,
                    item_index = (absoluteAdapterPosition + 1).toString(),
                    item_id = brandItem.storeId.toString(),
                    item_list_name = brandItem.storeName,
                    item_type = BrandEvent.ItemType.RANKING
                )
            )
            itemClickListener.onClicked(view.id, brandItem, absoluteAdapterPosition)
        }

        glide.load(brandItem.imgUrl)
            .placeholder(R.drawable.img_logo_placeholder2)
            .error(R.drawable.ic_logo)
            .circleCrop()
            .into(binding.brandIv1)

        binding.brandTitleTv.text = brandItem.storeName

        // An empty list only hides the layout; children from an earlier item stay attached but
        // hidden until the next non-empty bind clears them.
        if (brandItem.tagList.isEmpty()) {
            binding.brandTagLayout.hide()
        } else {
            // Rows are reused, so without this the tags of every earlier item would pile up in the
            // strip.
            binding.brandTagLayout.removeAllViews() // Clear previous views
            brandItem.tagList.forEachIndexed { index, s ->
                val bulletItemBinding = BulletItemBinding.inflate(
                    LayoutInflater.from(binding.brandTagLayout.context),
                    binding.brandTagLayout, // Parent for the new view, not directly attached
                    false // Don't attach immediately
                )
                // With three tags, bullets show after index 0 and index 1 only.
                bulletItemBinding.nameTv.text = s
                // Hide the bullet after the last tag
                bulletItemBinding.bulletIv.isVisible = index != brandItem.tagList.lastIndex
                binding.brandTagLayout.addView(bulletItemBinding.root)
            }
            binding.brandTagLayout.show()
        }

        val likeButton = binding.brandLikeIv
        // Only a likeFlag of 1 shows the active icon; any other value shows the inactive one.
        likeButton.setImageResource(if (brandItem.likeFlag == 1) R.drawable.ic_like_active else R.drawable.ic_like_inactive)
        likeButton.scaleType = ImageView.ScaleType.CENTER_INSIDE

        likeButton.setOnSafeClick {
            // The like action runs before the analytics event is sent.
            likeAction.invoke(brandItem)
            AnalyticsUtils.clickBrandTab(
                BrandEvent.BrandLike(
                    item_name = BrandEventType.BRAND_LIKE.value,
                    item_index = (absoluteAdapterPosition + 1).toString(),
                    item_id = brandItem.storeId.toString(),
                    item_list_name = brandItem.storeName,
                )
            )
        }

        return binding.brandLikeIv
    }

    fun onRecycle() {
        // Cancels Glide requests that target both image views, so a late load cannot land in a
        // reused row.
        glide.clear(binding.brandLikeIv)
        glide.clear(binding.brandIv1)
    }
}
