/*
 * Shows a banner section in a horizontal pager and records the selected page into the section's
 * currentPosition. Each onBind builds a new adapter from the layout type and sets the binding
 * variables. It then replaces the page callback with one tied to the new banner, and onRecycle
 * detaches that callback.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.BR
import app.adapters.LoopingItemSizeAdapter
import app.brand.Section
import app.databinding.SectionBannerBinding
import com.evvivan.utils.HomeWidgetClickHandler
import com.bumptech.glide.RequestManager

class BannerPagerViewHolder(val binding: SectionBannerBinding, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(banner: Section.Banner) {

        val hasMargin = HomeWidgetClickHandler.getHasMargin(banner.findByType(), banner.layoutType)
        binding.sectionVp.adapter = LoopingItemSizeAdapter(glide, banner.layoutType)

        binding.setVariable(3, banner)
        binding.setVariable(BR.hasMargin, hasMargin)
        binding.setVariable(11, binding.indicator.root)
        binding.executePendingBindings()
        // Remove the old callback before replacing it, or the previous banner would keep receiving
        // page positions.
        pageChangeCallback?.let {
            binding.sectionVp.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = BannerPageChangeListener(banner)
        // With no items, no callback is registered.
        if (banner.items.isNotEmpty()) {
            pageChangeCallback?.let {
                binding.sectionVp.registerOnPageChangeCallback(it)
            }
        }
    }

    private  var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    class BannerPageChangeListener(private val banner: Section.Banner) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            banner.currentPosition = position
        }
    }

    fun onRecycle() {
        pageChangeCallback?.let {
            binding.sectionVp.unregisterOnPageChangeCallback(it)
        }
    }
}
