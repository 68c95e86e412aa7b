/*
 * Shows a vertical list of tags, each with an image, a name, and news and view counts, filled from
 * either a tag search result or a recommendation. setData replaces the whole list with a full
 * refresh, addData appends with a range insert, and updateTagCount refreshes a single row. The
 * tags list is the single source for binding, and setBasicItemCount follows each change to it so
 * the base adapter's item count stays in step.
 */
package app.search

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.brand.data.ClickListener
import app.format.NumberFormatter
import com.evvivan.model.SearchDetailTag
import com.evvivan.model.SearchRecommend
import com.evvivan.model.tag.Tag
import com.bumptech.glide.RequestManager
import app.databinding.TagItemBinding
import app.R
import viewutils.setOnSafeClick
import com.bumptech.glide.request.RequestOptions

class TagSearchVerticalAdapter(
    private val context: Context,
    val mGlide: RequestManager?,
    val itemClickListener: ClickListener?
) : BaseProgressAdapter(), SearchDetailView2, SearchModel {
    /**
     * Set only by setData with a SearchRecommend; a later SearchDetailTag keeps the old value.
     */
    private var recommendData: SearchRecommend? = null

    override fun getRecommendData() = recommendData
    override val ctx: Context
        get() = context
    private val tags: ArrayList<Tag> = arrayListOf()
    override fun getModelList(): ArrayList<Tag> = tags

    /**
     * Example: with 10 tags and 5 new ones, notifyItemRangeInserted(10, 5) is sent, so existing
     * rows are not rebound.
     */
    override fun addData(data: SearchDetailTag) {
        val prevSize = tags.size
        tags.addAll(data.tagList)
        val currentSize = tags.size
        setBasicItemCount(tags.size)
        notifyItemRangeInserted(prevSize, currentSize - prevSize)
    }

    override fun isEmpty(): Boolean {
        return tags.size <= 0
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        val h = holder as RecommendTagViewHolder
        // The position indexes tags directly, so the base adapter's item count must equal
        // tags.size.
        h.onBind(tags[position], position, itemClickListener)
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val binding = TagItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return RecommendTagViewHolder(parent, binding, mGlide)
    }

    /**
     * Any other Parcelable type is ignored and the list stays unchanged. A recommendation with a
     * null tagList empties the list.
     */
    override fun setData(data: Parcelable) {
        if (data is SearchDetailTag) {
            tags.clear()
            tags.addAll(data.tagList)
            setBasicItemCount(tags.size)
            notifyDataSetChanged()
        } else if (data is SearchRecommend) {
            recommendData = data
            tags.clear()
            tags.addAll(data.tagList ?: arrayListOf())
            setBasicItemCount(tags.size)
            notifyDataSetChanged()
        }
    }

    override fun updateTagCount(tagId: Int, news: Int, views: Int) {
        // Only the first tag with this id is updated, and its counts are changed in place. An
        // unknown id does nothing.
        val target = tags.firstOrNull {
            it.tagId == tagId
        }

        if (target != null) {
            val pos = tags.indexOf(target)
            target.news = news
            target.views = views
            notifyItemChanged(pos)
        }
    }

    class RecommendTagViewHolder(
        val parent: ViewGroup,
        val binding: TagItemBinding,
        val mGlide: RequestManager?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fonts are loaded once per holder, not on every bind.
         */
        private val nameFont: Typeface? = ResourcesCompat.getFont(parent.context, R.font.sans_bold)
        private val statFont: Typeface? = ResourcesCompat.getFont(parent.context, R.font.sans_semibold)

        fun onBind(item: Tag, position: Int, clickListener: ClickListener?) {
            // The listener receives the clicked view's id, the tag and the position captured at
            // bind time.
            binding.root.setOnSafeClick {
                clickListener?.onClicked(it.id, item, position)
            }

            // With no image URL, the default drawable is loaded instead. A circular placeholder
            // shows while loading, the default image shows on error, and a 10% thumbnail loads
            // first. The whole load is skipped when mGlide is null.
            val resId = item.imgUrl ?: R.drawable.default_img
            mGlide
                ?.load(resId)
                ?.apply(RequestOptions()
                    .disallowHardwareConfig()
                    .circleCrop()
                    .placeholder(R.drawable.default_img_circle_placeholder))
                ?.error(R.drawable.default_img)
                ?.thumbnail(0.1f)
                ?.into(binding.tagIv)

            binding.tagName.run {
                // The name and both counts are formatted through string resources, and the counts
                // pass through NumberFormatter first.
                text = String.format(resources.getString(R.string.search_tag_name), item.tagName)
                typeface = nameFont
            }

            binding.tagNews.run {
                text = String.format(
                    resources.getString(R.string.tag_props),
                    NumberFormatter.decimalFormat(item.news)
                )
                typeface = statFont
            }

            binding.tagViews.run {
                text = String.format(
                    resources.getString(R.string.tag_views),
                    NumberFormatter.decimalFormat(item.views)
                )
                typeface = statFont

            }
        }
    }
}
