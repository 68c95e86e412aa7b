/*
 * Shows product items either as image tiles or as ad-style cards, choosing one layout for the
 * whole adapter from swipeType rather than per item. For the two swipe layouts, each item's width
 * is a fraction of the parent's measured width, so that part of the next item shows. Submitted
 * lists are diffed by id and by item equality.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.brand.HomeItem
import app.databinding.AdsCardBinding
import app.databinding.ProductListItemBinding
import app.home.holder.ProductCardViewHolder
import app.home.holder.ProductImageViewHolder
import payment.SectionLayoutType
import com.bumptech.glide.RequestManager
import kotlin.math.roundToInt

/**
 * With the default null swipeType, every item is an ad-style card at full width; columns is not
 * used for layout here and is only handed on to the holders.
 */
class ProductAdapter(val glide: RequestManager,
                     private val swipeType: Int? = null,
                     private val columns: Int = 0) : ListAdapter<HomeItem.ProductItem, RecyclerView.ViewHolder>(productDiffUtil) {
    /**
     * The result ignores position, so all items in one adapter share a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (swipeType == SectionLayoutType.SMALL_SWIPE.value) {
            PRODUCT_ITEM
        } else {
            PRODUCT_ITEM_ADS_CARD
        }
    }

    companion object {
        const val PRODUCT_ITEM = 1
        const val PRODUCT_ITEM_ADS_CARD = 2

        val productDiffUtil =
            object : DiffUtil.ItemCallback<HomeItem.ProductItem>() {
                override fun areContentsTheSame(oldItem: HomeItem.ProductItem, newItem: HomeItem.ProductItem): Boolean {
                    // The whole item counts as content, so any change to it causes a rebind.
                    return oldItem == newItem
                }
                // Same id means same row, so DiffUtil animates a moved product instead of removing
                // and re-adding it.
                override fun areItemsTheSame(oldItem: HomeItem.ProductItem, newItem: HomeItem.ProductItem): Boolean {
                    return oldItem.id == newItem.id
                }
            }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // PRODUCT_ITEM creates ProductImageViewHolder and every other view type creates
        // ProductCardViewHolder, so these two checks cover every holder this adapter makes.
        if (holder is ProductImageViewHolder) {
            holder.onBind(getItem(position), position, columns)
        } else if (holder is ProductCardViewHolder){
            holder.onBind((getItem(position)), position, columns)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return if (viewType == PRODUCT_ITEM) {
            val binding = ProductListItemBinding.inflate(LayoutInflater.from(context), parent, false)
            // The width is taken from the parent's current measuredWidth once, at creation; if the
            // parent hasn't been measured yet, this is 0 and the item width becomes 0.
            binding.root.layoutParams.width = toItemWidth(parent.measuredWidth)
            ProductImageViewHolder(
                binding, glide, swipeType
            )
        } else {
            val binding = AdsCardBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.root.layoutParams.width = toItemWidth(parent.measuredWidth)
            ProductCardViewHolder(binding)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ProductCardViewHolder) {
        }
    }

    /**
     * For a 1100 px parent, SMALL_SWIPE gives 400 px (1100 / 2.75) and SWIPE gives 611 px (1100 /
     * 1.8, rounded); any other type gets MATCH_PARENT, a layout flag rather than a pixel width.
     */
    private fun toItemWidth(value: Int): Int = when {
        swipeType == SectionLayoutType.SMALL_SWIPE.value -> (value / 2.75).roundToInt()
        swipeType == SectionLayoutType.SWIPE.value -> (value / 1.8).roundToInt()
        else -> ConstraintLayout.LayoutParams.MATCH_PARENT
    }
}
