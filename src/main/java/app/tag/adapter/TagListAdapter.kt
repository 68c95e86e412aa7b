/*
 * Shows tags in FollowedTagViewHolder rows and keeps their follow state and counters matched to
 * changes made elsewhere. Data is replaced with setTagData, appended with addTagData or emptied
 * with clear, and each of these paths updates the base adapter's count. Follow and counter updates
 * change the first tag with a matching id in place and then redraw the whole list.
 */
package app.tag.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.CartLoadingView
import app.adapter2.TagListView
import app.brand.data.TagClickListener
import app.databinding.FollowTagBinding
import app.tag.ui.FollowedTagViewHolder
import com.evvivan.model.tag.Tag

class TagListAdapter(private val context: Context, private val tagClickListener: TagClickListener) : BaseProgressAdapter(), CartLoadingView, TagListView {
    private val items = mutableListOf<Tag>()
    init {
        setHasStableIds(true)
    }
    override fun addTagData(data: List<Tag>) {
        items.addAll(data)
        setBasicItemCount(items.size)
    }
    fun clear(){
        items.clear()
        setBasicItemCount(items.size)
    }

    /**
     * Returns the backing list itself, so changes made through it do not go through
     * setBasicItemCount.
     */
    override fun getModelList(): MutableList<Tag> {
        return items
    }

    override fun setTagData(data: List<Tag>) {
        items.clear()
        items.addAll(data)
        setBasicItemCount(items.size)
    }

    override val ctx: Context get() {
        return context
    }

    /**
     * The id is the row position, so an id belongs to a slot and not to the tag shown in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FollowTagBinding.inflate(inflater, parent, false)
        return FollowedTagViewHolder(tagClickListener, binding)
    }
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        val viewHolder = holder as? FollowedTagViewHolder
        viewHolder?.onBind(items[position])
    }

    override fun updateTagFollowStatus(tagId: Int, followFlag: Int) {
        items.find {
            it.tagId == tagId
        }?.run {
            this.followFlag = followFlag
        }
        // This full refresh runs even when no tag matched.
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
    val followingTagItemCount: Int
        get() = items.count{
            it.followFlag == 1
        }
}
