/*
 * Shows a brand section in a rounded horizontal pager. On each page change, it writes that page's
 * title and description into the text views below and stores the position in the section. The
 * callback holds both the section and this holder because it updates this holder's views. onBind
 * replaces the callback for each section, and onRecycle detaches it.
 */
package app.home.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.adapters.LoopingPlainSizeAdapter
import app.brand.Section
import app.databinding.BrandSectionBinding
import com.bumptech.glide.RequestManager

class BrandPagerViewHolder(val binding: BrandSectionBinding, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Set once at creation: the rounded drawable plus clipToOutline clip the pages to the
        // rounded corners.
        binding.sectionVp.let {
            it.background = ContextCompat.getDrawable(it.context, R.drawable.rounded_rectangle)
            it.clipToOutline = true
        }
    }

    fun onBind(item: Section.Brand) {
        binding.sectionVp.adapter = LoopingPlainSizeAdapter(glide, item.layoutType)
        binding.setVariable(6, item)
        binding.setVariable(11, binding.indicator.root)
        binding.executePendingBindings()
        pageChangeCallback?.let {
            binding.sectionVp.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = BrandPageChangeListener(item, this)
        if (item.items.isNotEmpty()) {
            pageChangeCallback?.let {
                binding.sectionVp.registerOnPageChangeCallback(it)
            }
        }
    }

    private  var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    class BrandPageChangeListener(private val brand: Section.Brand, private val pager: BrandPagerViewHolder) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // A position past the end of items, e.g. 4 with three items, returns early and leaves
            // the text and the stored position unchanged.
            val content = brand.items.getOrNull(position) ?: return
            pager.binding.contentTitleTv.text = content.title
            pager.binding.contentDescriptionTv.text = content.contents
            this.brand.currentPosition = position
        }
    }

    fun onRecycle() {
        pageChangeCallback?.let {
            binding.sectionVp.unregisterOnPageChangeCallback(it)
        }
    }
}
