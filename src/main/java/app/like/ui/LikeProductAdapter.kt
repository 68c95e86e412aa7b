/*
 * Lists liked products in a progress adapter. It inflates a product binding for each row and hands
 * the onClick callback to each holder. Rows match by id for identity and by equality for contents.
 * Binding passes both the item and its position to the holder.
 */
package app.like.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BasicProgressAdapter
import app.cart.item.ProductItemHolder
import app.databinding.ItemLikeProductBinding
import app.holders.GlideBindingHolder

class LikeProductAdapter(private val onClick: (LikeProduct) -> Unit) : BasicProgressAdapter<ui.like.LikeProductUiState>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ui.like.LikeProductUiState>() {

            override fun areItemsTheSame(
                oldItem: ui.like.LikeProductUiState,
                newItem: ui.like.LikeProductUiState,
            ): Boolean = oldItem.id == newItem.id


            // Relies on LikeProductUiState equality, so only changes that equals sees cause a
            // rebind.
            override fun areContentsTheSame(
                oldItem: ui.like.LikeProductUiState,
                newItem: ui.like.LikeProductUiState,
            ): Boolean = oldItem == newItem

        }
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup): GlideBindingHolder<*> {
        val binding = ItemLikeProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The onClick callback receives LikeProduct values, which carry a type tag, the product
        // state and its position.
        return ProductItemHolder(binding, onClick)
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        // Casts to the holder type built in onCreateBasicViewHolder; any other holder type throws
        // here.
        val productItemViewHolder = holder as ProductItemHolder
        productItemViewHolder.onBind(getItem(position), position)
    }
}
