/*
 * Shows event search results in a RecyclerView, backed by one modelList that feeds both the item
 * count and row binding. setData replaces the whole list and redraws everything, while addData
 * appends a page and notifies only the new range. After either change, setBasicItemCount runs so
 * BaseProgressAdapter's count matches the list. Each row is bound by ResultEventViewHolder, which
 * sizes the image, loads it through Glide, fills in the text and wires up the click callback.
 */
package app.search

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.R
import app.adapter.BaseProgressAdapter
import app.brand.data.ClickListener
import app.databinding.EventSearchDetailBinding
import app.extensions.rounding
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.model.EventSearch
import com.evvivan.model.SearchDetailEvent
import com.evvivan.utils.ImageSizeCalculator
import com.evvivan.utils.LayoutSizeUtil
import com.bumptech.glide.RequestManager
import viewutils.DimenUtil
import viewutils.setOnSafeClick

class EventSearchAdapter(
    override val ctx: Context,
    val mGlide: RequestManager?,
    val itemClickListener: ClickListener?
) : BaseProgressAdapter(), SearchProgressView,
    SearchEventModelList {

    private var detailData: SearchDetailEvent? = null

    override fun getDetailData(): SearchDetailEvent? = detailData

    private val modelList = ArrayList<EventSearch>()

    override fun getModelList(): ArrayList<EventSearch> = modelList

    override fun getItemCount() = modelList.size

    /**
     * True only when modelList holds no items, whatever progress rows the base adapter may add.
     */
    override fun isEmpty() = !(modelList.size > 0)

    /**
     * The cast assumes every basic holder comes from onCreateBasicViewHolder below. The click
     * callback receives the row's view id, its EventSearch and its position.
     */
    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as ResultEventViewHolder).onBind(modelList[position], position, itemClickListener)
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: EventSearchDetailBinding =
            EventSearchDetailBinding.inflate(LayoutInflater.from(ctx), parent, false)
        return ResultEventViewHolder(parent, ctx, binding, mGlide)
    }

    class ResultEventViewHolder(
        val parent: ViewGroup,
        val ctx: Context,
        val binding: EventSearchDetailBinding,
        val mGlide: RequestManager?,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val padding: Int
        private val imageDimen: Int

        init {
            // A 2dp value converted to pixels, later passed to rounding() for the image corners.
            padding = DimenUtil.dip(parent.context, 2)
            imageDimen = DimenUtil.dimen(ctx, R.dimen.recommend_event_image)
        }

        fun onBind(event: EventSearch, position: Int, listener: ClickListener?) {
            binding.root.setOnSafeClick { view: View ->
                listener?.onClicked(view.id, event, position)
            }

            val height =
                ImageSizeCalculator.getImageHeight(ctx, imageDimen, event.width, event.height)

            // If both values are Int, this is integer division. For example, event.height 900 and
            // a computed height 300 give 3. Assuming the device width comes back as 360, width is
            // then 363 and the height is 303.
            val ratioHeight = (event.height / height)
            val width = LayoutSizeUtil.getImageWidthByDevice(ctx, imageDimen) + ratioHeight
            // imageWidth and imageHeight live in the companion, so every holder shares them. The
            // first bound row fixes the size, and every later row reuses it whatever its own
            // dimensions.
            imageWidth = if (imageWidth == 0) width else imageWidth
            imageHeight = if (imageHeight == 0) height + ratioHeight else imageHeight

            val layoutParams = binding.eventSearchDetailIv.layoutParams
            layoutParams.width = imageWidth
            layoutParams.height = imageHeight

            // override makes Glide decode at exactly the shared size that the view is given above.
            val imgOption = RequestOptions()
                .disallowHardwareConfig()
                .override(imageWidth, imageHeight)
                .placeholder(R.drawable.ic_color_placeholder)

            // When mGlide is null, no image is loaded and only the text is set. thumbnail(0.1f)
            // shows a tenth-size preview until the full image arrives.
            mGlide?.load(event.imgUrl)
                ?.apply(imgOption)
                ?.rounding(padding)
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.thumbnail(0.1f)
                ?.into(binding.eventSearchDetailIv)

            with(binding) {
                eventSearchDetailTitle.text = event.mainTitle
                eventSearchDetailContents.text = event.contents
            }
        }

        companion object {
            private var imageWidth: Int = 0
            private var imageHeight: Int = 0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setData(data: SearchDetailEvent) {
        // Kept so getDetailData can return the latest full response. addData does not change it.
        this.detailData = data
        modelList.clear()
        modelList.addAll(data.eventList)
        setBasicItemCount(modelList.size)
        notifyDataSetChanged()
    }

    override fun addData(data: SearchDetailEvent) {
        // With 10 items already shown and 5 added, prev is 10 and the call notifies 5 inserts
        // starting at index 10.
        val prev = modelList.size
        modelList.addAll(data.eventList)
        setBasicItemCount(modelList.size)
        notifyItemRangeInserted(prev, modelList.size - prev)

    }

}
