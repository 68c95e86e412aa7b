/*
 * Pushes home section and item lists into the ViewPager2 or RecyclerView adapter already attached
 * to a view, loads widget images through a given Glide RequestManager, and sets widget title
 * visibility, style, margins and padding. Each list adapter acts only on the adapter type it
 * finds, so the view's adapter must be set before binding runs. Pager sections also drive the
 * circle indicator through bindIndicator.
 */
package app.binding

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapters.ItemSizeAdapter
import app.adapters.LoopingItemSizeAdapter
import app.adapters.LoopingPlainSizeAdapter
import app.adapters.PlainItemAdapter
import app.adapters.SizedItemAdapter
import app.brand.HomeItem
import app.brand.Section
import app.extensions.ViewPagerUtils
import app.extensions.rounding
import com.evvivan.view.widget.common.ViewPager2CircleIndicator
import com.bumptech.glide.RequestManager
import payment.ProductListLayout
import payment.ProductListStyle
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import viewutils.DimenUtil
import viewutils.hide
import viewutils.show

object HomeWidgetBindingAdapters {

    @JvmStatic
    @BindingAdapter(value=["widgetItems", "widgetItemIndicator"], requireAll = true)
    fun initWidgetViewPager2(viewPager:ViewPager2, section: Section, indicator: ViewPager2CircleIndicator){
        val items = section.items
        // The size is read before the cast and feeds the start page, the swipe check and the
        // indicator count.
        val size = items.size
        viewPager.adapter?.let {
            ViewPagerUtils.disableRvNestedScrolling(viewPager)
            if (it is LoopingItemSizeAdapter) {
                val data = section as Section.Banner
                it.setData(data.items)
                // A stored position of 0 becomes size * 30, so 4 banners start on page 120; any
                // other stored position is restored as is, without animation.
                viewPager.setCurrentItem(
                    if(data.currentPosition == 0) size * 30 else data.currentPosition, false
                )
                // A single item turns swiping off.
                viewPager.isUserInputEnabled = size > 1
                viewPager.offscreenPageLimit = 1
                // If the number of items is single, the indicators hide.
                bindIndicator(viewPager, indicator, size)
            } else if (it is LoopingPlainSizeAdapter) {
                val data = section as Section.Brand
                it.setData(data.items)
                // Brand pages restore the stored position directly, with no start offset.
                viewPager.setCurrentItem(data.currentPosition, false)
                viewPager.isUserInputEnabled = size > 1
                // If the number of items is single, the indicators hide.
                bindIndicator(viewPager, indicator, size)
            }
        }
    }

    /**
     * Fewer than two items hides the indicator; otherwise it is linked to the pager with
     * indicatorCount set to the item count, e.g. 3 brands give 3.
     */
    private fun bindIndicator(viewPager: ViewPager2, indicator: ViewPager2CircleIndicator, size: Int) {
        if (size < 2) {
            indicator.hide()
        } else {
            indicator.show()
            indicator.setupWithViewPager2(viewPager, indicatorCount = size)
        }
    }

    @JvmStatic
    @BindingAdapter("widgetItems")
    fun setWidgetItem(recyclerView: RecyclerView, widgetItems: List<HomeItem>?){
        recyclerView.adapter?.let {
            if (it is ItemSizeAdapter) {
                widgetItems?.let { data ->
                    it.setData(data.map { item -> item as HomeItem.BannerItem })
                }
            } else if (it is SizedItemAdapter) {
                widgetItems?.let { data ->
                    it.setData(data.map { item -> item as HomeItem.BannerItem })
                }
            } else if (it is PlainItemAdapter) {
                widgetItems?.let { data ->
                    it.setData(data.map { item -> item as HomeItem.BrandItem })
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value=["widgetImage", "widgetImageWidth", "widgetImageHeight", "widgetImageRounding", "glide"], requireAll = true)
    fun setWidgetImage(
        view: ImageView,
        url: String,
        width: Int,
        height: Int,
        rounding: Boolean,
        glide: RequestManager
    ) {
        // With rounding on, the radius is the widget radius dimension truncated to whole pixels;
        // otherwise 0 is passed.
        val rounded = if (rounding) {
            view.resources.getDimension(R.dimen.radius_widget_image).toInt()
        } else 0
        // All five attributes are required. The image is sized to width x height, a placeholder
        // shows while loading, and a tenth-size thumbnail is requested before the full image
        // cross-fades in.
        glide.load(url)
            .override(width, height)
            .placeholder(R.drawable.img_temp_2)
            .transition(DrawableTransitionOptions.withCrossFade())
            .rounding(rounded)
            .thumbnail(0.1f)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter("isHiddenWidgetEventTitle")
    fun setWidgetEventTitle(
        view: View,
        isHiddenTitle: Boolean?,
    ) {
        // A missing value counts as not hidden, so the view is shown.
        val isHidden = isHiddenTitle ?: false
        if (isHidden) {
            view.hide()
        } else {
            view.show()
        }
    }

    @JvmStatic
    @BindingAdapter("widgetTitleStyle")
    fun setWidgetTitleTvStyle(tvTitle: TextView, style: Int) {
        // A title that is not visible is left untouched and keeps whatever style it had.
        if (tvTitle.visibility == View.VISIBLE) {
            if (style == ProductListStyle.GRID_1X4.value) {
                tvTitle.setTextAppearance(R.style.Body2)
                tvTitle.gravity = Gravity.CENTER
            } else {
                tvTitle.setTextAppearance(R.style.Body)
                tvTitle.gravity = Gravity.START
            }

            // This value becomes the top margin: the three NX1 scroll values get 6f, every other
            // style 5f, both through DimenUtil.getDp.
            val paddingTop = when {
                style == ProductListStyle.SCROLL_NX1_MARGIN.value ||
                        style == ProductListStyle.SCROLL_NX1_WITHOUT_MARGIN.value ||
                        style == ProductListLayout.SCROLL_NX1.value -> DimenUtil.getDp(tvTitle.context, 6f)
                else -> DimenUtil.getDp(tvTitle.context, 5f)
            }

            // Side margin is 0 for the 1x4 and 2x2 grids and the margin scroll style, otherwise
            // the default margin in whole pixels; the layout params must be MarginLayoutParams or
            // the cast throws.
            val margin = when {
                style == ProductListStyle.GRID_1X4.value ||
                        style == ProductListStyle.GRID_2X2.value ||
                        style == ProductListStyle.SCROLL_NX1_MARGIN.value -> 0
                else -> tvTitle.resources.getDimension(R.dimen.default_margin).toInt()
            }

            (tvTitle.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, paddingTop, margin, 0)
        }
    }

    @JvmStatic
    @BindingAdapter("removeBottomPadding")
    fun setWidgetTitleBottomPadding(view: View, remove: Boolean){
        // Left, top and right padding are reset to 0 whatever they were; the bottom gets getDp of
        // 0f when remove is true, else 20f.
        view.setPadding(
            0,
            0,
            0,
            when (remove) {
                true -> DimenUtil.getDp(view.context,0f)
                else -> DimenUtil.getDp(view.context, 20f)
            }
        )
    }

}
