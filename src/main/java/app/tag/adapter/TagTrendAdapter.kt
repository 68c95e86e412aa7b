/*
 * Lists trending tags in TrendKeywordViewHolder rows and, when showMoreItem is true, ends the list
 * with one extra RecommendViewHolder row. getItemViewType decides which row type each position
 * gets, onCreateBasicViewHolder inflates the matching binding, and onBindBasicItemView binds a tag
 * only to keyword rows. Tags are only appended, through addTagTrendData, or all dropped with
 * clear.
 */
package app.tag.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.AdapterRefreshView
import app.adapter2.TagTrendView
import app.brand.data.TagClickListener
import app.databinding.MoreItemBinding
import app.databinding.TrendKeywordBinding
import app.tag.ui.RecommendViewHolder
import app.tag.ui.TrendKeywordViewHolder
import com.evvivan.model.tag.Tag

class TagTrendAdapter(private val context: Context, private val tagClickListener: TagClickListener, private val showMoreItem: Boolean = false) : BaseProgressAdapter(), TagTrendView, AdapterRefreshView {
    private val items = mutableListOf<Tag>()
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        when(holder){
            is TrendKeywordViewHolder -> {
                holder.onBind(items[position])
            }
            is RecommendViewHolder -> {
                // The more row takes no tag, so it never reads from items.
                holder.onBind()
            }
        }
    }
    fun clear(){
        items.clear()
        // The count is set without the extra row, even when showMoreItem is true.
        setBasicItemCount(items.size)
    }
    override fun addTagTrendData(data: List<Tag>) {
        items.addAll(data)
        if(showMoreItem){
            // One slot after the tags is kept for the more row, so 5 tags give a count of 6.
            setBasicItemCount(items.size + 1)
        }else {
            setBasicItemCount(items.size)
        }
    }

    override val ctx: Context get() {
        return context
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return if(viewType == TAG_TREND_NORMAL_VIEW_ITEM) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = TrendKeywordBinding.inflate(inflater, parent, false)
            TrendKeywordViewHolder(tagClickListener, binding)
        }else{
            val inflater = LayoutInflater.from(parent.context)
            val binding = MoreItemBinding.inflate(inflater, parent, false)
            RecommendViewHolder(tagClickListener, binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final position gets the more type, and only when showMoreItem is true. With a
        // count of 6, position 5 is the more row and positions 0 to 4 are tags.
        return if(position != itemCount - 1 || !showMoreItem){
            TAG_TREND_NORMAL_VIEW_ITEM
        }else{
            TAG_TREND_MORE_VIEW_ITEM
        }
    }

    companion object {
        /**
         * onCreateBasicViewHolder checks only for TAG_TREND_NORMAL_VIEW_ITEM, so any other value
         * creates a RecommendViewHolder.
         */
        const val TAG_TREND_NORMAL_VIEW_ITEM = 0
        const val TAG_TREND_MORE_VIEW_ITEM = 1
    }
}
