/*
 * Binds a banner section to a nested list with a new adapter built from its layout type on every
 * bind, then runs pending bindings at once rather than on the next frame.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemSizeAdapter
import app.brand.Section
import app.databinding.HomeBannerTypeScrollItemBinding
import com.bumptech.glide.RequestManager

class SectionListViewHolder(val binding: HomeBannerTypeScrollItemBinding, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(banner: Section.Banner) {
        binding.sectionRv.adapter = ItemSizeAdapter(glide, banner.layoutType)
        binding.setVariable(3, banner)
        binding.executePendingBindings()
    }
}
