/*
 * Shows a banner section as a grid with a fresh adapter on each bind; spacing is set once when the
 * holder is created, not on each bind.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapters.ItemSizeAdapter
import app.brand.Section
import app.databinding.BannerSectionBinding
import app.extensions.clearItemDecoration
import app.like.decoration.GridSpacingDecoration
import com.bumptech.glide.RequestManager

class SectionGridViewHolder(val binding: BannerSectionBinding, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.sectionRv.let { rv ->
            rv.clearItemDecoration()
            // getDimension returns pixels as a float; toInt truncates, and the margin value is
            // passed for both of the first two decoration arguments.
            val margin = rv.resources.getDimension(R.dimen.spacing_grid_margin).toInt()
            val spacing = rv.resources.getDimension(R.dimen.spacing_grid_gap).toInt()
            rv.addItemDecoration(GridSpacingDecoration(margin, margin, spacing))
        }
    }

    fun onBind(banner: Section.Banner) {
        binding.sectionRv.adapter = ItemSizeAdapter(glide, banner.layoutType)
        binding.setVariable(3, banner)
        binding.executePendingBindings()
    }
}
