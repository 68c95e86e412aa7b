package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.adapters.SizedItemAdapter
import app.brand.Section
import app.databinding.SectionBinding3
import com.bumptech.glide.RequestManager

/**
 * The 2.5-across banner swipe (SWIPE_2_5XN): banners sized by SizedItemAdapter under the section title.
 */
class BannerSwipeViewHolder(val binding: SectionBinding3, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(banner: Section.Banner) {
        binding.sectionRv.adapter = SizedItemAdapter(glide, banner.layoutType).apply { setData(banner.items) }
        binding.setBanner(banner)
        binding.executePendingBindings()
    }
}
