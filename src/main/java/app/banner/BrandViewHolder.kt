/*
 * Sizes and binds one brand cell with the same image-and-text layout as banners. onBind asks
 * HomeWidgetClickHandler whether this item type and layout get a margin, and turns that into a
 * ten_dp margin. It then computes the image size per layout and sets layout params, rounding,
 * click handling, text margins and binding variables in that order. There is no saved size or size
 * callback, so the size is recomputed on every bind.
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
import com.evvivan.utils.LayoutSizeUtil
import com.bumptech.glide.RequestManager
import payment.BannerType
import payment.ProductListStyle
import viewutils.setOnSafeClick

class BrandViewHolder(val binding: ImageTextBinding, val glide: RequestManager, val layoutType: Int) : RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context

    fun onBind(item: HomeItem.BrandItem, position: Int) {
        val hasMargin = HomeWidgetClickHandler.getHasMargin(item.findByType(), layoutType)
        val margin = if (hasMargin) dimenToPixels(R.dimen.ten_dp) else 0

        val url = item.imgUrl
        val width: Int
        val height: Int

        // The column count passed to the width helper is 4, 2, or 1 for both scroll styles. Grid
        // cells are square, while scroll cells keep the item's aspect ratio: width 1000 for a
        // 500x250 item gives 1000*250/500 = 500.
        when (layoutType) {
            ProductListStyle.GRID_1X4.value -> {
                width = LayoutSizeUtil.getBrandImageWidthByGrid(context, margin, 4)
                height = width
            }
            ProductListStyle.GRID_2X2.value -> {
                width = LayoutSizeUtil.getBrandImageWidthByGrid(context, margin, 2)
                height = width
            }
            ProductListStyle.SCROLL_NX1_MARGIN.value, ProductListStyle.SCROLL_NX1_WITHOUT_MARGIN.value -> {
                width = LayoutSizeUtil.getBrandImageWidthByGrid(context, margin, 1)
                height = width * item.height / item.width
            }
            else -> {
                width = 0
                height = 0
            }
        }

        binding.imageView.apply {
            layoutParams.width = width
            layoutParams.height = height
            // Rounding and clipping follow hasMargin. Both are reset otherwise, since the view may
            // come back from a rounded bind.
            background = if(hasMargin) {
                ContextCompat.getDrawable(context, R.drawable.round_corner).also {
                        clipToOutline = true }
            } else {
                clipToOutline = false
                null
            }
            setOnSafeClick{
                HomeWidgetClickHandler().onClickWidget(it, BannerType.BRAND,item.clickData)
                item.clickContent?.invoke(position)
            }
        }

        binding.contentsTv.apply {
            // Text sits flush for both grids and the margined scroll style. Every other layout,
            // including the margin-free scroll style, gets ten_dp side margins.
            val contentsMargin = when(layoutType) {
                ProductListStyle.GRID_1X4.value -> 0
                ProductListStyle.GRID_2X2.value -> 0
                ProductListStyle.SCROLL_NX1_MARGIN.value -> 0
                else -> resources.getDimension(R.dimen.ten_dp).toInt()
            }

            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(contentsMargin, 0, contentsMargin, 0)
            }
        }

        binding.apply {
            setVariable(BR.imageUrl, url)
            setVariable(BR.imageWidth, width)
            setVariable(BR.imageHeight, height)
            setVariable(BR.hasRound, margin!=0)
            setVariable(BR.glide, this@BrandViewHolder.glide)
            setVariable(BR.title, item.title)
            setVariable(BR.contents, item.contents)
            setVariable(BR.layoutType, layoutType)
            executePendingBindings()
        }
    }
    private fun dimenToPixels(resId: Int) = binding.root.resources.getDimension(resId).toInt()
}
