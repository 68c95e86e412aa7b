/*
 * Binds a brand section to a nested list, creating a new adapter from its layout type on each bind
 * and setting the section under a numeric variable id before running pending bindings.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.adapters.PlainItemAdapter
import app.brand.Section
import app.databinding.BrandBinding
import com.bumptech.glide.RequestManager

class BrandViewHolder(val binding: BrandBinding, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(brand: Section.Brand) {
        binding.sectionRv.adapter = PlainItemAdapter(glide, brand.layoutType)
        binding.setVariable(6, brand)
        binding.executePendingBindings()
    }
}
