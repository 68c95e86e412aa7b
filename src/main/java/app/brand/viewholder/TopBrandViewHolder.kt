/*
 * Binds a header row with up to four top brands. Each slot shows a name and a cross-faded image,
 * and a click logs a sale-type analytics event before forwarding to the listener. onBind maps list
 * positions 0 to 3 to the four slot bindings. onRecycle cancels image loads by looking up itemIv
 * inside each child of the container.
 */
package app.brand.viewholder

import android.view.View
import androidx.core.view.forEach
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics.BrandEvent
import app.analytics.event.BrandEventType
import app.brand.data.ClickListener
import app.databinding.ItemNameImageBinding
import app.databinding.ItemTopHeaderBinding
import com.evvivan.model.BrandItem
import com.evvivan.utils.AnalyticsUtils
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import viewutils.setOnSafeClick

class TopBrandViewHolder(
    private val glide: RequestManager,
    private val binding: ItemTopHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Fills one slot and makes it visible; position serves as both the slot index and the 0-based
     * analytics index, which is logged as position + 1.
     */
    private fun bindItem(
        brandItem: BrandItem,
        position: Int,
        headerItemBinding: ItemNameImageBinding,
        itemClickListener: ClickListener
    ): View {
        headerItemBinding.nameTv.text = brandItem.storeName
        // thumbnail(0.1f) first shows a version at one tenth of the size while the full image
        // loads.
        glide.load(brandItem.imgUrl)
            .placeholder(R.drawable.img_rank_placeholder)
            .error(R.drawable.img_rank_placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(0.1f)
            .into(headerItemBinding.itemIv)

        headerItemBinding.root.visibility = View.VISIBLE
        headerItemBinding.root.setOnSafeClick { view ->
            AnalyticsUtils.clickBrandTab(
                BrandEvent.BrandItem(
                    item_name = BrandEventType.BRAND_ITEM.value,
                    item_index = (position + 1).toString(),
                    item_id = brandItem.storeId.toString(),
                    item_list_name = brandItem.storeName,
                    item_type = BrandEvent.ItemType.SALE
                )
            )
            itemClickListener.onClicked(view.id, brandItem, position)
        }
        return headerItemBinding.root // Return the root of the specific item view
    }

    fun onBind(topBrandList: List<BrandItem>, itemClickListener: ClickListener) {
        // Entries past index 3 are ignored. Slots that a shorter list does not reach are left as
        // they were, not reset.
        topBrandList.forEachIndexed { position, item ->
            when (position) {
                0 -> bindItem(item, position, binding.item1, itemClickListener)
                1 -> bindItem(item, position, binding.item2, itemClickListener)
                2 -> bindItem(item, position, binding.item3, itemClickListener)
                3 -> bindItem(item, position, binding.item4, itemClickListener)
            }
        }
    }

    fun onRecycle() {
        // Each direct child of containerLl is searched for R.id.itemIv, whose Glide request is
        // then cleared.
        binding.containerLl.forEach { itemView ->
            val itemIv = itemView.findViewById<View>(R.id.itemIv)
            glide.clear(itemIv)
        }
    }
}
