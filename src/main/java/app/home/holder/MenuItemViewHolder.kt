/*
 * Binds one menu entry's image and name through data binding. A tap is reported first to the home
 * widget click handler and then to the item's own clickMenu callback.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.BR
import app.brand.HomeItem
import app.databinding.ImageNameBinding
import com.evvivan.utils.HomeWidgetClickHandler
import com.bumptech.glide.RequestManager
import viewutils.setOnSafeClick

class MenuItemViewHolder(val binding: ImageNameBinding, val glide: RequestManager) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: HomeItem.MenuItem, position: Int) {
        binding.setVariable(BR.image, item.imageUrl)
        binding.setVariable(BR.name, item.name)
        binding.setVariable(BR.glide, glide)
        // The position is captured at bind time, so the callback receives that value, not one
        // looked up at click time.
        binding.root.setOnSafeClick { onMenuClick(item, position, it) }
        binding.executePendingBindings()
    }

    private fun onMenuClick(item: HomeItem.MenuItem, position: Int, view: View) {
        HomeWidgetClickHandler().onClickMenu(view, item)
        item.clickMenu.invoke(position)
    }
}
