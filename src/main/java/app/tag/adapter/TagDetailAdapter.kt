/*
 * Holds tag detail entries, where type 0 entries carry a product and type 1 entries carry a
 * review, and binds each one through TagDetailViewHolder. Entries are replaced with
 * setTagDetailItems or appended with addTagDetailItems, and each call passes the new size to
 * setBasicItemCount. Like updates find an entry by type and id, change its flag and count in
 * place, and redraw only the holder that is currently attached.
 */
package app.tag.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.QnaLoadingView
import app.adapter2.TagDetailView
import app.brand.data.LikeListener
import app.brand.data.TagClickListener
import app.databinding.ProductReviewBinding
import app.tag.ui.TagDetailViewHolder
import com.evvivan.model.Product
import com.evvivan.model.tag.TagDetailItem

class TagDetailAdapter(
    private val context: Context,
    private val tagClickListener: TagClickListener,
    private val likeClickListener: LikeListener
) : BaseProgressAdapter(), QnaLoadingView, TagDetailView{
    /**
     * This is the backing list for binding, like updates, product lookup and review removal, and
     * its size is what gets passed to setBasicItemCount.
     */
    private val items: MutableList<TagDetailItem> = ArrayList()
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        // A holder of any other type is skipped without binding.
        val viewHolder = holder as? TagDetailViewHolder
        viewHolder?.onBind(items[position])
    }

    override fun addTagDetailItems(data: List<TagDetailItem>) {
        items.addAll(data)
        setBasicItemCount(items.size)
    }

    override fun setTagDetailItems(data: List<TagDetailItem>) {
        items.clear()
        items.addAll(data)
        setBasicItemCount(items.size)
    }

    override val ctx: Context get() {
        return context
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductReviewBinding.inflate(inflater, parent, false)
        return TagDetailViewHolder(binding, tagClickListener, likeClickListener)
    }
    override fun updateProductLikeStatus(productId: Int, likeFlag: Int) {
        // Only product entries (type 0) are searched, so a review entry with the same productId is
        // left alone, and the first match wins.
        val targetItem = items.filter {
            it.type == 0
        }.firstOrNull { item -> item.productId == productId }
        targetItem?.run {
            updateItemLike(this, likeFlag)
        }
    }
    override fun updateReviewLikeStatus(reviewId: Int, likeFlag: Int) {
        val targetItem = items.filter {
            it.type == 1
        }.firstOrNull { item -> item.reviewId == reviewId }
        targetItem?.run {
            updateItemLike(this, likeFlag)
        }
    }
    private fun updateItemLike(item: TagDetailItem, likeFlag: Int) {
        item.likeFlag = likeFlag
        // Any flag other than 1 counts as an unlike: with a count of 4, flag 1 gives 5 and flag 0
        // gives 3.
        when (likeFlag) {
            1 -> {
                item.likeCount = item.likeCount + 1
            }
            else -> {
                item.likeCount = item.likeCount - 1
            }
        }
        val position = items.indexOf(item)
        // If the row is not laid out, this lookup gives null, and the changed entry shows its new
        // values when that row is next bound.
        val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position)
        (viewHolder as? TagDetailViewHolder)?.let { holder ->
            holder.updateLikeStatus(likeFlag)
        }
    }
    fun getProductItem(productId: Int): Product? {
        // Matches on productId across both entry types, copies the product fields into a new
        // Product, and returns null when nothing matches.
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
        // Every review entry (type 1) with this reviewId is dropped, entries of other types with
        // the same id stay, and then the count is reset and the whole adapter refreshed.
        val newItems = items.filter {
            !(it.reviewId == reviewId && it.type == 1)
        }
        items.clear()
        items.addAll(newItems)
        setBasicItemCount(items.size)
        notifyAdapter()
    }
}
