/*
 * Shows a plain list of HomeItem.ProductItem rows through ProductSimpleViewHolder, and every
 * holder gets the adapter's Glide RequestManager for loading images.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brand.HomeItem
import app.databinding.ImageItemBinding
import app.home.holder.ProductSimpleViewHolder
import com.bumptech.glide.RequestManager

class ItemListAdapter(val glide: RequestManager): RecyclerView.Adapter<ProductSimpleViewHolder>() {

    /**
     * Assigning items makes no notify call, so the screen changes only after the caller notifies
     * the adapter.
     */
    var items: List<HomeItem.ProductItem> = arrayListOf()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProductSimpleViewHolder, position: Int) {
        holder.onBind(items[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSimpleViewHolder {
        return ProductSimpleViewHolder(
            ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            glide)
    }
}
