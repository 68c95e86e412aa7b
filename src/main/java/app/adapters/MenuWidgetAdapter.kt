/*
 * Diffs each list passed to submitList against the current one on the ListAdapter's background
 * thread, so only added, moved or changed menu rows are rebound. The diff callback in the
 * companion object is one shared instance used by every adapter.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.brand.HomeItem
import app.databinding.ImageNameBinding
import app.home.holder.MenuItemViewHolder
import com.bumptech.glide.RequestManager

/**
 * Binds HomeItem.MenuItem rows through MenuItemViewHolder, and every holder shares the one Glide
 * RequestManager.
 */
class MenuWidgetAdapter(val glide: RequestManager): ListAdapter<HomeItem.MenuItem, MenuItemViewHolder>(menuWidgetItemDiffUtil) {

    override fun onBindViewHolder(holderWidget: MenuItemViewHolder, position: Int) {
        // currentList[position] returns the same item as getItem(position).
        holderWidget.onBind(currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val binding = ImageNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(binding, glide)
    }

    companion object {
        /**
         * Rows with the same id count as the same row, so a reorder animates as a move; a matched
         * row is rebound only when the old and new items are unequal, for example the same id with
         * another field changed.
         */
        val menuWidgetItemDiffUtil = object : DiffUtil.ItemCallback<HomeItem.MenuItem>() {
            override fun areContentsTheSame(oldItem: HomeItem.MenuItem, newItem: HomeItem.MenuItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: HomeItem.MenuItem, newItem: HomeItem.MenuItem): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }

}
