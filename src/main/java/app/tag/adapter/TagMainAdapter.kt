/*
 * Fills a tag preview list with TagPreviewViewHolder rows and copies follow and counter changes
 * into the tags it holds. Tags are appended with addTagMainData or removed all at once with clear,
 * and both set the base adapter's count. Each update changes the first tag with a matching id and
 * then refreshes every row.
 */
package app.tag.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.BrandLoadingView
import app.adapter2.TagMainView
import app.brand.data.TagClickListener
import app.databinding.TagDetail2Binding
import app.tag.ui.TagPreviewViewHolder
import com.evvivan.model.tag.Tag

class TagMainAdapter(
    private val context: Context,
    private val tagClickListener: TagClickListener
) : BaseProgressAdapter(), TagMainView, BrandLoadingView {
    private val items = mutableListOf<Tag>()
    init {
        setHasStableIds(true)
    }
    override fun addTagMainData(data: List<Tag>) {
        items.addAll(data)
        setBasicItemCount(items.size)
    }
    fun clear(){
        items.clear()
        setBasicItemCount(0)
    }
    override val ctx: Context get() {
        return context
    }

    /**
     * Ids are positions, matching the stable-id setting made in init.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TagDetail2Binding.inflate(inflater, parent, false)
        return TagPreviewViewHolder(binding, tagClickListener)
    }
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        val viewHolder = holder as? TagPreviewViewHolder
        // The last index goes along with each tag, for example 9 for ten tags, so the holder can
        // tell whether it is the final row.
        viewHolder?.onBind(items[position], items.size - 1)
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    override fun getModelList(): List<Tag> {
        return items
    }

    override fun updateTagFollowStatus(tagId: Int, followFlag: Int) {
        items.find {
            it.tagId == tagId
        }?.run {
            this.followFlag = followFlag
        }
        // All rows are redrawn whether or not a tag matched.
        notifyDataSetChanged()
    }

    override fun updateTagCount(tagId: Int, news: Int, views: Int) {
        items.find {
            it.tagId == tagId
        }?.run {
            this.news = news
            this.views = views
        }
        notifyDataSetChanged()
    }

    /**
     * Number of tags whose followFlag is 1, counted again on each read.
     */
    val followingItemCount: Int
        get() = items.count{
            it.followFlag == 1
        }
}
