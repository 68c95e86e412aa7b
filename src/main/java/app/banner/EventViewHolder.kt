/*
 * Binds one event image with no rounding, at the size the caller passes in firstItemSize rather
 * than a size computed here. A click goes to the shared widget handler and then to the item's
 * optional position callback.
 */
package app.banner

import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.brand.HomeItem
import app.databinding.ImageLoadBinding
import com.evvivan.utils.HomeWidgetClickHandler
import com.bumptech.glide.RequestManager
import payment.BannerType
import viewutils.setOnSafeClick

class EventViewHolder(val binding: ImageLoadBinding, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: HomeItem.EventItem, position: Int, firstItemSize: Pair<Int, Int>) {
        val (width, height) = firstItemSize
        val url = item.imgUrl

        binding.imageView.setOnSafeClick{
            HomeWidgetClickHandler().onClickWidget(it, BannerType.EVENT, item.clickData)
            item.clickContent?.invoke(position)
        }

        binding.apply {
            setVariable(BR.imageUrl, url)
            setVariable(BR.imageWidth, width)
            setVariable(BR.imageHeight, height)
            setVariable(BR.hasRound, false)
            setVariable(BR.glide, this@EventViewHolder.glide)
            executePendingBindings()
        }
    }

    /**
     * Cancels any pending Glide load into the image view and frees its resource, so a reused
     * holder never shows a late image from its previous item.
     */
    fun onRecycle() {
        glide.clear(binding.imageView)
    }
}
