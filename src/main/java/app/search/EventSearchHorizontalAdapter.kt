/*
 * Shows event search results in a RecyclerView list, one card per event. `setData` accepts either
 * a `SearchDetailEvent` or a `SearchRecommend`, copies its event list into `data` and updates the
 * base adapter's item count. The base adapter then calls `onCreateBasicViewHolder` and
 * `onBindBasicItemView`, which hand each event to a `RecommendEventViewHolder`. Every holder sizes
 * its image from one width and height kept in its companion object, so all cards share a size.
 */
package app.search

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.BaseProgressAdapter
import app.brand.data.ClickListener
import app.databinding.EventItemBinding
import app.extensions.rounding
import com.evvivan.model.EventSearch
import com.evvivan.model.SearchDetailEvent
import com.evvivan.model.SearchRecommend
import com.evvivan.utils.ImageSizeCalculator
import com.evvivan.utils.LayoutSizeUtil
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import viewutils.DimenUtil
import viewutils.setOnSafeClick

class EventSearchHorizontalAdapter(
    ctx: Context,
    glide: RequestManager?,
    val itemClickListener: ClickListener?
) : BaseProgressAdapter(), TagAdapterView,
    RecommendDataHolder {

    val mGlide: RequestManager? = glide
    override val ctx = ctx

    private val data: ArrayList<EventSearch> = ArrayList()

    /**
     * Only a `SearchRecommend` passed to `setData` sets this value, so loading a
     * `SearchDetailEvent` leaves the last recommendation in place.
     */
    override fun getRecommendData(): SearchRecommend? = _recommendData

    private var _recommendData: SearchRecommend? = null

    /**
     * Reads the local list, not the base adapter's count, though `setData` keeps the two equal.
     */
    override fun isEmpty(): Boolean {
        return data.size <= 0
    }

    override fun onBindBasicItemView(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        val holder = viewHolder as RecommendEventViewHolder
        val event = data[position]
        holder.onBind(event, position, itemClickListener)
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val binding = EventItemBinding.inflate(LayoutInflater.from(ctx), parent, false)
        return RecommendEventViewHolder(parent, ctx, binding, mGlide)
    }

    /**
     * Each accepted payload replaces the whole list. Any other `Parcelable` type is ignored and
     * the current items stay.
     */
    override fun setData(recommendData: Parcelable) {
        if (recommendData is SearchDetailEvent) {
            data.clear()
            data.addAll(recommendData.eventList)
            // The base adapter's count must be set before `notifyDataSetChanged`, or the
            // RecyclerView would ask for positions that do not match `data`.
            setBasicItemCount(data.size)
            notifyDataSetChanged()
        } else if (recommendData is SearchRecommend) {
            _recommendData = recommendData
            data.clear()
            // A null event list becomes an empty list, so the adapter clears rather than keeping
            // the old events.
            data.addAll(recommendData.eventList ?: ArrayList())
            setBasicItemCount(data.size)
            notifyDataSetChanged()
        }
    }

    class RecommendEventViewHolder(
        val parent: ViewGroup,
        val ctx: Context,
        val binding: EventItemBinding,
        val mGlide: RequestManager?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The corner radius, margin and fonts are resolved once per holder and reused on every
         * bind.
         */
        private val corner: Int = DimenUtil.dip(parent.context, 2)
        private val margin: Int = DimenUtil.dimen(ctx, R.dimen.dp_2)
        private val titleFont = ResourcesCompat.getFont(parent.context, R.font.suite_semibold)
        private val contentsFont =
            ResourcesCompat.getFont(parent.context, R.font.suite_regular)


        fun onBind(
            event: EventSearch,
            position: Int,
            itemClickListener: ClickListener?
        ) {
            // The click handler captures this bind's event and position, so each rebind replaces
            // it with the current item's values.
            binding.root.setOnSafeClick { view ->
                itemClickListener?.onClicked(view.id, event, position)
            }

            val imageHeight = ImageSizeCalculator.getImageHeight(ctx, margin, event.width, event.height)
            // This is integer division, e.g. a height of 600 over an image height of 300 gives 2,
            // which is added to both the width and the cached height.
            val addMargin = event.height/imageHeight
            val imageWidth = LayoutSizeUtil.getImageWidthByDevice(ctx, margin)+addMargin

            if (cachedWidth == 0) {
                cachedWidth = imageWidth
            }

            if (cachedHeight == 0) {
                cachedHeight = imageHeight+addMargin
            }

            // Both the view's layout params and the Glide override use the cached size, not this
            // event's own computed size.
            val params = binding.eventIv.layoutParams
                    params.width = cachedWidth
                    params.height = cachedHeight

            // With no `RequestManager`, no image is requested and the view keeps whatever it
            // showed before.
            mGlide?.let {
                it.load(event.imgUrl)
                    ?.apply(
                        RequestOptions().disallowHardwareConfig().override(cachedWidth, cachedHeight)
                            .placeholder(R.drawable.default_for_review))
                    ?.rounding(corner)
                    ?.transition(DrawableTransitionOptions.withCrossFade())
                    ?.thumbnail(0.1f)
                    ?.into(binding.eventIv)
            }
            // The title and body text are reset on every bind, so a recycled view never shows text
            // from a previous event.
            binding.eventTitle.let { textView ->
                textView.text = event.mainTitle
                textView.typeface = titleFont
            }
            binding.eventContents.let { textView ->
                textView.text = event.contents
                textView.typeface = contentsFont
            }
        }

        companion object {

            // Image size is computed by the first bound holder and shared by all others
            private var cachedHeight = 0
            private var cachedWidth = 0

        }
    }
}
