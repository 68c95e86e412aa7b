package adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import com.evvivan.view.widget.review.ReviewItemView
import product.detail.ReviewUiState
import product.detail.ui.ReviewViewHolder

/**
 * The review list of ReviewListActivity, with a progress row while a further page loads. A full
 * reload replaces the rows, a further page appends them, and a like updates the one row with the
 * same review id.
 */
class ReviewAdapter(override val ctx: Context) : BaseProgressAdapter() {

    data class Item(val data: ReviewUiState)

    val items: MutableList<Item> = mutableListOf()

    fun setItems(list: List<Item>) {
        items.clear()
        items.addAll(list)
        setBasicItemCount(items.size)
        notifyAdapter()
    }

    fun addItems(list: List<Item>) {
        items.addAll(list)
        setBasicItemCount(items.size)
        notifyAdapter()
    }

    fun updateItemLike(item: ReviewUiState) {
        val index = items.indexOfFirst { it.data.reviewId == item.reviewId }
        if (index < 0) return
        items[index] = Item(item)
        notifyItemChanged(index)
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return ReviewViewHolder(ReviewItemView(ctx))
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? ReviewViewHolder)?.onBind(items[position].data, position)
    }
}
