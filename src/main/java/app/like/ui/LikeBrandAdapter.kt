/*
 * Lists liked brands in a progress adapter. It inflates a brand item binding for each row and
 * binds each row's state by position. Items match by id for identity and by equality for contents.
 * Both the constructor's click listener and the productClickListener property go into each new
 * holder.
 */
package app.like.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BasicProgressAdapter
import app.adapter3.BrandItemViewHolder
import app.brand.data.ClickListener
import app.databinding.BrandItemBinding
import app.holders.GlideBindingHolder
import ui.like.LikeBrandUiState

class LikeBrandAdapter(private val itemClickListener: ClickListener) : BasicProgressAdapter<LikeBrandUiState>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<LikeBrandUiState>() {

            override fun areItemsTheSame(
                oldItem: LikeBrandUiState,
                newItem: LikeBrandUiState,
            ): Boolean = oldItem.id == newItem.id


            // Relies on LikeBrandUiState equality, so only changes that equals sees cause a
            // rebind.
            override fun areContentsTheSame(
                oldItem: LikeBrandUiState,
                newItem: LikeBrandUiState,
            ): Boolean = oldItem == newItem

        }
    }

    /**
     * Must be assigned before the first holder is created, or onCreateBasicViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productClickListener: (LikeBrandUiState, Int, Int) -> Unit

    override fun onCreateBasicViewHolder(parent: ViewGroup): GlideBindingHolder<*> {
        val binding = BrandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BrandItemViewHolder(
            binding = binding,
            itemClickListener = itemClickListener,
            productClickListener = productClickListener,
        )
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        // Casts to the holder type built in onCreateBasicViewHolder; any other holder type throws
        // here.
        val vh = holder as BrandItemViewHolder
        vh.onBind(getItem(position), position)
    }
}
