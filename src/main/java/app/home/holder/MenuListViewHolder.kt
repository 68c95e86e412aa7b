/*
 * Binds a menu section to a nested list with a fresh adapter on each bind and sets the section as
 * a binding variable.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MenuWidgetAdapter
import app.brand.Section
import app.databinding.MenuBinding
import app.extensions.clearItemDecoration
import app.like.decoration.ProductSpacingDecoration
import com.bumptech.glide.RequestManager

class MenuListViewHolder(val binding: MenuBinding, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(menu: Section.Menu) {
        binding.menuRv.let {
            it.adapter = MenuWidgetAdapter(glide)
            // Clear before adding so each rebind leaves exactly one spacing decoration instead of
            // stacking them.
            it.clearItemDecoration()
            it.addItemDecoration(ProductSpacingDecoration())
            binding.setVariable(45, menu)
            binding.executePendingBindings()
        }
    }
}
