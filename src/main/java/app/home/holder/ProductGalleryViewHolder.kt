/*
 * Binds a Product section into a gallery row. Each bind installs a new ItemListAdapter and resets
 * spacing decoration for the section's layout type. It then connects the bottom button to the
 * more-click handler and the section's clickBottom, and pushes the section into the data-binding
 * layout.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ItemListAdapter
import app.brand.Section.Product
import app.databinding.ProductGalleryBinding
import app.extensions.clearItemDecoration
import app.like.decoration.ItemSpacingDecoration
import com.evvivan.utils.HomeWidgetClickHandler
import com.bumptech.glide.RequestManager
import viewutils.setOnSafeClick

class ProductGalleryViewHolder(val binding: ProductGalleryBinding, val glide: RequestManager):RecyclerView.ViewHolder(binding.root) {
    companion object{
        private fun handleBottomClick(section: Product, view: View) {
            // The handler is notified first; clickBottom is optional and is skipped when null.
            HomeWidgetClickHandler().onClickWidgetMore(view, section.id, section.eventType)
            section.clickBottom?.invoke()
        }

    }
    fun onBind(product: Product){
        binding.galleryProductRv.run {
            adapter = ItemListAdapter(glide)
            // Clearing first stops decorations from stacking up when a recycled holder is bound
            // again.
            clearItemDecoration()
            addItemDecoration(ItemSpacingDecoration(product.layoutType))
        }
        binding.actionBtn.run {
            setOnSafeClick {
                handleBottomClick(product, it)
            }

        }
        // data-binding variable id
        binding.setVariable(50, product)
        // Applies product now rather than on the next frame.
        binding.executePendingBindings()

    }
}
