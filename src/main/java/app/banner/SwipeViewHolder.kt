/*
 * Sizes and binds one image in a swipeable banner row. onBind computes a width from the screen
 * width and dimension resources, with the rule chosen by whether the layout is SWIPE_2_5XN. It
 * derives the height from the item's aspect ratio and lets a caller-saved size override each
 * dimension, reporting the computed size when the saved one is incomplete. The image is always
 * rounded and clipped, then bound through data binding.
 */
package app.banner

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.R
import app.brand.HomeItem
import app.databinding.GlideImageBinding
import com.evvivan.utils.HomeWidgetClickHandler
import com.evvivan.utils.LayoutSizeUtil
import com.bumptech.glide.RequestManager
import payment.BannerType
import payment.ProductListLayout
import viewutils.setOnSafeClick

class SwipeViewHolder(
    private val binding: GlideImageBinding,
    val glide: RequestManager,
    val layoutType: Int
    ) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    /**
     * These resource sizes are read once per holder and reused across binds; screenWidth is in
     * pixels.
     */
    private val spacing = dimenToPixels(R.dimen.eight_dp)
    private val itemWidth = dimenToPixels(R.dimen.four_and_half_dp)
    private val screenWidth = binding.root.resources.displayMetrics.widthPixels


    fun onBind(
        item: HomeItem.BannerItem,
        position: Int,
        savedSize: Pair<Int, Int>,
        itemSizeCallback: (Int, Int) -> Unit
    ) {
        val (w, h) = savedSize
        val width: Int
        val height: Int
        val margin: Int

        val isNonPeekStyle = (layoutType == ProductListLayout.SWIPE_2_5XN.value)

        when {
            // SWIPE_2_5XN fits two images across. Width is half of what remains after itemWidth,
            // the side margin and twice the spacing: with 1080, 14, 48 and 24 that is (1080 - 110)
            // / 2 = 485.
            isNonPeekStyle -> {
                margin = dimenToPixels(R.dimen.swipe_side_margin)
                val offset = itemWidth + (margin + spacing * 2)
                width = (screenWidth - offset) / 2
            }

            else -> {
                margin = dimenToPixels(R.dimen.seven_and_half_dp) + dimenToPixels(R.dimen.swipe_item_spacing)
                width = LayoutSizeUtil.getImageWidthByDevice(context, itemWidth, margin)
            }
        }
        height = width * item.height / item.width

        // A saved size takes precedence; report the computed one if none was saved yet
        var f = w
        var s = h
        // This follows the banner rule: a zero in either saved component triggers the callback,
        // then each zero is filled from the computed value.
        if(f == 0 || s == 0) {
            itemSizeCallback(width, height)
        }

        if(f == 0) f = width
        if(s == 0) s = height

        binding.imageView.apply {
            layoutParams.width = f
            layoutParams.height = s
            background = ContextCompat.getDrawable(context, R.drawable.round_corner)
            clipToOutline = true

            setOnSafeClick{
                HomeWidgetClickHandler().onClickWidget(it, BannerType.BANNER,item.clickData)
                item.clickContent?.invoke(position)
            }
        }

        binding.apply {
            setVariable(BR.imageUrl, item.imgUrl)
            setVariable(BR.imageWidth, f)
            setVariable(BR.imageHeight, s)
            setVariable(BR.glide, this@SwipeViewHolder.glide)
            executePendingBindings()
        }
    }

    private fun dimenToPixels(resId: Int) = binding.root.resources.getDimension(resId).toInt()

}
