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
 * Binds HomeItem.MenuItem2 rows through MenuItemViewHolder, and every holder shares the one Glide
 * RequestManager.
 */
class MenuWidgetAdapter(val glide: RequestManager): ListAdapter<HomeItem.MenuItem2, MenuItemViewHolder>(menuWidgetItemDiffUtil) {

    override fun onBindViewHolder(holderWidget: MenuItemViewHolder, position: Int) {
        holderWidget.onBind(currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        val binding = ImageNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(binding, glide)
    }

    companion object {
        val menuWidgetItemDiffUtil = object : DiffUtil.ItemCallback<HomeItem.MenuItem2>() {
            override fun areContentsTheSame(oldItem: HomeItem.MenuItem2, newItem: HomeItem.MenuItem2): Boolean {
                // Uses ==, so contents are compared by the type's equals.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: HomeItem.MenuItem2, newItem: HomeItem.MenuItem2): Boolean {
                // Rows are matched by id, so an item whose id is unchanged is updated in place.
                return oldItem.id == newItem.id
            }

        }
    }

}
