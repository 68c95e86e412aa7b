/*
 * Hosts a nested grid of ProductItems. The binding is attached to itemView once in init. Each
 * onBind installs a new ProductAdapter with the list and column count, resets spacing for the
 * holder's layoutType, and sets the grid's span count.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ProductAdapter
import app.brand.HomeItem.ProductItem
import app.databinding.ProductListBinding
import app.extensions.clearItemDecoration
import app.like.decoration.ItemSpacingDecoration
import com.bumptech.glide.RequestManager

class ProductListViewHolder(val glide: RequestManager, val layoutType: Int, val itemView:View) : RecyclerView.ViewHolder(itemView) {
    private val binding : ProductListBinding

    init {
        binding = ProductListBinding.bind(itemView)
    }

    /**
     * Expects productRv to already use a GridLayoutManager; the cast throws otherwise.
     */
    fun onBind(productItems:List<ProductItem>, spanCount: Int , columns:Int){
        binding.productRv.run {
            adapter = ProductAdapter(glide, null, columns).apply {
                submitList(productItems)
            }
            clearItemDecoration()
            // Clearing first means a recycled holder keeps exactly one spacing decoration after
            // rebinding.
            addItemDecoration(ItemSpacingDecoration(layoutType))
            (layoutManager as GridLayoutManager).spanCount = spanCount
        }
    }

}
