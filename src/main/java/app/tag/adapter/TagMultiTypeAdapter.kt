/*
 * Lays tag detail items out in rows of two or three, following a pattern that repeats every 16
 * positions. getItemViewType gives the first position of each row a layout id and every other
 * position -1. onCreateBasicViewHolder turns those layout ids into DoubleTagViewHolder or
 * TripleTagViewHolder and everything else into ParentBindingHolder. onBindBasicItemView then hands
 * each row holder a slice of the shared items list that starts at its own position. Items come
 * from setTagDetailItems or addTagDetailItems, which set the base count to the list size.
 */
package app.tag.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.BaseProgressAdapter
import app.adapter2.TagDetailListView
import app.adapter2.TagLoadingView
import app.brand.data.TagClickListener
import app.databinding.LinearBinding
import app.holders.ParentBindingHolder
import app.tag.ui.DoubleTagViewHolder
import app.tag.ui.TagViewHolder
import app.tag.ui.TripleTagViewHolder
import com.evvivan.model.Product
import com.evvivan.model.tag.TagDetailItem

class TagMultiTypeAdapter(
    private val context: Context,
    private val tagClickListener: TagClickListener
) : BaseProgressAdapter(), TagLoadingView, TagDetailListView {

    private val items: MutableList<TagDetailItem> = mutableListOf()
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        // Number of items shown by this row, capped at the adapter's item count
        val count = when (holder) {
            is DoubleTagViewHolder -> {
                val endPosition = position + 2
                if (endPosition < itemCount) {
                    2
                } else {
                    // When position + 2 is not below itemCount, only the remaining items are
                    // shown, for example 1 item at position 10 when itemCount is 11.
                    itemCount - position
                }
            }
            is TripleTagViewHolder -> {
                val endPosition = position + 3
                if (endPosition < itemCount) {
                    3
                } else {
                    // With itemCount 12 and position 10, endPosition 13 fails the check, so this
                    // row shows 2 items.
                    itemCount - position
                }
            }
            else -> {
                // Positions that are covered by a row give 0, so nothing is bound to them.
                0
            }
        }
        when {
            count == 1 -> {
                (holder as? TagViewHolder)?.apply {
                    onBind(listOf(items[position]))
                }
            }
            count > 1 -> {
                // This is a view over items from position up to position + count, not a copy, and
                // inside this branch its name hides the adapter's list.
                val items = items.subList(position, position + count)
                (holder as? TagViewHolder)?.apply {
                    onBind(items)
                }
            }
        }
    }

    override fun addTagDetailItems(data: List<TagDetailItem>) {
        items.addAll(data)
        setBasicItemCount(items.size)
    }

    override fun setTagDetailItems (data: List<TagDetailItem>) {
        items.clear()
        items.addAll(data)
        setBasicItemCount(items.size)
    }

    override val ctx: Context get() {
        return context
    }

    // Raw ids are the three-item row layouts
    override fun getItemViewType(position: Int): Int {
        // Within each block of 16, positions 0–1 and 8–9 form two-item rows, and 2–4, 5–7, 10–12
        // and 13–15 form three-item rows. For example, position 18 gives 2 and starts a three-item
        // row.
        val viewType = position % 16
        return when (viewType) {
            0 -> R.layout.view_tag_double_item
            2 -> R.layout.tag_multi_type_adapter_01bf
            5 -> R.layout.tag_multi_type_adapter_01be
            8 -> R.layout.view_tag_double_item
            10 -> R.layout.tag_multi_type_adapter_01c0
            13 -> R.layout.tag_multi_type_adapter_01be
            else -> {
                -1
            }
        }
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = when (viewType) {
            -1 -> View(parent.context)
            else -> inflater.inflate(viewType, parent, false)
        }
        // Only the four row layout ids are matched here, so any other value, including -1, gets a
        // ParentBindingHolder with an inflated LinearBinding.
        return when (viewType) {
            R.layout.view_tag_double_item -> {
                DoubleTagViewHolder(view, tagClickListener)
            }

            R.layout.tag_multi_type_adapter_01be, R.layout.tag_multi_type_adapter_01bf, R.layout.tag_multi_type_adapter_01c0 -> {
                TripleTagViewHolder(view, tagClickListener)
            }

            else -> {
                val binding = LinearBinding.inflate(inflater, parent, false)
                ParentBindingHolder(parent, binding)
            }
        }
    }
    fun getProductItem(productId: Int): Product? {
        // Matches on productId across all entries, copies the product fields into a new Product,
        // and returns null when nothing matches.
        val targetItem = items.firstOrNull { it.productId == productId }
        return targetItem?.let {
            Product(
                it.productId,
                it.productName,
                it.storeId,
                it.storeName,
                it.categoryId,
                it.categoryName,
                productCategoryList = it.productCategoryList
            )
        }
    }

    override fun removeReviewItem(position: Int, reviewId: Int) {
        // Every type 1 entry with this reviewId is dropped, entries of other types stay, and then
        // the count is reset and the adapter refreshed.
        val newItems = items.filter {
            !(it.reviewId == reviewId && it.type == 1)
        }
        items.clear()
        items.addAll(newItems)
        setBasicItemCount(items.size)
        notifyAdapter()
    }
}
