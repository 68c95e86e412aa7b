/*
 * Sizes and binds one banner cell, an image with title and contents text. onBind picks a width,
 * height and corner margin from layoutType. A size saved by the caller overrides each computed
 * dimension, and the computed size is reported through itemSizeCallback whenever the saved size is
 * incomplete. It then sets the image view's layout params, rounding and click handler, adjusts the
 * text margins, and pushes every value into the data binding, flushing it at once.
 */
package app.banner

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.R
import app.brand.HomeItem
import app.databinding.ImageTextBinding
import com.evvivan.utils.HomeWidgetClickHandler
import com.evvivan.utils.ImageSizeCalculator
import com.evvivan.utils.KeyboardUtils
import com.evvivan.utils.LayoutSizeUtil
import com.bumptech.glide.RequestManager
import payment.BannerType
import payment.ProductListLayout
import viewutils.setOnSafeClick

class BannerViewHolder(val binding: ImageTextBinding, val glide: RequestManager, val layoutType: Int) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context

    fun onBind(item: HomeItem.BannerItem, position: Int, savedSize: Pair<Int, Int>, itemSizeCallback: (Int, Int) -> Unit) {
        val url = item.imgUrl
        val width: Int
        val height: Int
        val margin: Int

        when (layoutType) {
            // Both grid layouts share one rule. Width comes from the grid helper with a ten_dp
            // margin and two columns, and height keeps the item's aspect ratio with integer
            // truncation: width 540 for a 1080x720 item gives 540*720/1080 = 360.
            ProductListLayout.GRID_1X2.value, ProductListLayout.GRID_2X2.value -> {
                margin = binding.root.resources.getDimension(R.dimen.ten_dp).toInt()
                width = LayoutSizeUtil.getImageWidthByGrid(context, margin, 2)
                height = width * item.height / item.width
            }

            ProductListLayout.SCROLL_NX1.value -> {
                margin = 0
                width = KeyboardUtils.getDevicePixels(context).widthPixels
                height = ImageSizeCalculator.getImageHeight(context, 0, item.width, item.height)
            }

            else -> {
                // Any other layout gets a 0x0 image and no margin, so it also gets no rounding.
                margin = 0
                width = 0
                height = 0
            }
        }

        // A saved size takes precedence; report the computed one if none was saved yet
        var (w, h) = savedSize
        // A saved (0,0) or half-saved pair triggers the callback. Each zero is then filled on its
        // own, so a saved (300, 0) keeps width 300 and takes the computed height.
        if (w == 0 || h == 0) {
            itemSizeCallback(width, height)
        }

        if (w == 0) w = width
        if (h == 0) h = height

        binding.imageView.apply {
            layoutParams.width = w
            layoutParams.height = h
            // Rounding follows margin, so only the grid branch gets it. The else branch clears
            // clipping and background because a recycled view may still carry them from an earlier
            // rounded bind.
            background = if(margin!=0) {
                ContextCompat.getDrawable(context, R.drawable.round_corner).also {
                    clipToOutline = true }
            } else {
                clipToOutline = false
                null
            }
            setOnSafeClick{
                HomeWidgetClickHandler().onClickWidget(it, BannerType.BANNER,item.clickData)
                item.clickContent?.invoke(position)
            }
        }

        binding.contentsTv.apply {
            val contentsMargin = when(layoutType) {
                ProductListLayout.GRID_1X2.value -> 0
                ProductListLayout.GRID_2X2.value -> 0
                else -> resources.getDimension(R.dimen.ten_dp).toInt()
            }

            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(contentsMargin, 0, contentsMargin, 0)
            }
        }

        binding.apply {
            setVariable(BR.imageUrl, url)
            setVariable(BR.imageWidth, w)
            setVariable(BR.imageHeight, h)
            setVariable(BR.hasRound, margin!=0)
            setVariable(BR.glide, this@BannerViewHolder.glide)
            setVariable(BR.title, item.title)
            setVariable(BR.contents, item.contents)
            setVariable(BR.layoutType, layoutType)
            executePendingBindings()
        }
    }

    private fun dimenToPixels(resId: Int) = binding.root.resources.getDimension(resId).toInt()
}
