/*
 * ListAdapter showing ranking products, where each row is inflated into a RankingProductViewHolder
 * sharing one Glide request manager and clicks are routed through onItemClick. Submitted lists are
 * diffed with diffCallback, which matches rows by id and rebinds only those whose contents
 * changed.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ranking.databinding.RankingProductItemBinding
import app.ranking2.RankingProduct
import com.bumptech.glide.RequestManager
import ranking.view.RankingProductViewHolder

class OptionListAdapter(
        val glide: RequestManager,
        val onItemClick: (View, RankingProduct, Int) -> Unit
) : ListAdapter<RankingProduct, RankingProductViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingProductViewHolder {
        val binding = RankingProductItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
        )
        return RankingProductViewHolder(
                glide, binding
        )
    }

    override fun onBindViewHolder(holder: RankingProductViewHolder, position: Int) {
        // A null item leaves the holder unbound.
        val model = getItem(position) ?: return
        holder.onBind(model, position, onItemClick)
    }

    companion object {
        /**
         * Example: two products with id 7 but differing fields count as the same row with changed
         * contents, so that row is rebound in place rather than removed and reinserted.
         */
        val diffCallback = object : DiffUtil.ItemCallback<RankingProduct>() {
            override fun areItemsTheSame(oldItem: RankingProduct, newItem: RankingProduct): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: RankingProduct, newItem: RankingProduct): Boolean {
                return oldItem == newItem
            }

        }
    }

}
