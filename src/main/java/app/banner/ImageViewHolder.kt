/*
 * Binds one brand or banner image into a data-bound layout and loads it through the given Glide
 * RequestManager. The image width comes from the device width minus an optional margin, and the
 * height keeps the aspect ratio of the first item's size. A stored size, when both parts are
 * nonzero, overrides the computed one. When no size is stored, the computed size goes back through
 * the callback. onRecycle cancels the pending Glide load.
 */
package app.banner

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.R
import app.brand.HomeItem
import viewutils.setOnSafeClick
import app.databinding.GlideImageBinding
import com.evvivan.utils.HomeWidgetClickHandler
import com.evvivan.utils.LayoutSizeUtil
import com.bumptech.glide.RequestManager

/**
 * 이미지 ViewHolder
 * **/
class ImageViewHolder(
    val binding: GlideImageBinding,
    val glide: RequestManager,
    val layoutType: Int
)
    : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context
    private fun Int.dimenPixels() = binding.root.resources.getDimension(this).toInt()

    fun onBind(
        item: HomeItem,
        index: Int,
        firstItemSize: Pair<Int, Int>,
        savedSize: Pair<Int, Int>,
        itemSizeCallback: (Int, Int) -> Unit
    ) {
        // The 20dp-class margin applies only when the click handler reports that this item type
        // has a margin in this layout type.
        val margin = if (HomeWidgetClickHandler.getHasMargin(item.findByType(), layoutType)) {
            R.dimen.medium_20.dimenPixels()
        } else {
            0
        }

        val firstWidth = firstItemSize.first
        val firstHeight = firstItemSize.second

        // Only brand and banner items carry a URL; any other item type binds an empty URL.
        val imageUrl = (if (item is HomeItem.BrandItem) item.imgUrl
        else if (item is HomeItem.BannerItem) item.imgUrl else "")

        //이미지 넓이
        val imageWidth = LayoutSizeUtil.getImageWidthByDevice(context, margin)
        //이미지 높이
        val imageHeight = (firstHeight * imageWidth) / firstWidth

        val width = savedSize.first
        val height = savedSize.second

        // The computed size is reported if either saved dimension is missing, so the caller can
        // store it for later binds.
        if(width == 0 || height == 0) {
            itemSizeCallback.invoke(imageWidth, imageHeight)
        }

        // Each dimension falls back to the computed value on its own, so a saved width can be
        // paired with a computed height.
        val imageWidthFinal = if(width == 0) imageWidth else width
        val imageHeightFinal = if(height == 0) imageHeight else height

        // The click first goes to the widget handler, then to the item's optional content callback
        // with this position.
        binding.imageView.setOnSafeClick {
            HomeWidgetClickHandler().onClickWidget(it, item.findByType(), item.clickData)
            item.clickContent?.invoke(index)
        }
        binding.apply {
            setVariable(BR.imageUrl, imageUrl)
            setVariable(BR.imageWidth, imageWidthFinal)
            setVariable(BR.imageHeight, imageHeightFinal)
            setVariable(BR.glide, this@ImageViewHolder.glide)
            // The bindings are applied immediately, so a recycled view gets the new URL and size
            // in this bind pass.
            executePendingBindings()
        }
    }

    fun onRecycle() {
        glide.clear(binding.imageView)
    }
}
