/*
 * Binding adapters for the home menu widget. One loads a menu image center-cropped with 8dp
 * rounded corners through the bound Glide RequestManager. The other hands menu items to a
 * MenuWidgetAdapter.
 */
package app.binding

import app.adapters.MenuWidgetAdapter
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.R
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.brand.HomeItem
import viewutils.DimenUtil

object MenuBindingAdapter {
    
    /**
     * 둥근 이미지 로드
     * - 둥근 radius 8dp
     */
    @JvmStatic
    @BindingAdapter("loadImageMenu", "glide")
    fun ImageView.loadImageMenu(url: String? = "", glide: RequestManager) {
        // A null url skips loading, so the view keeps its current image.
        if (url != null) {
            glide.load(url)
                .placeholder(R.drawable.img_placeholder_products)
                .transform(
                    CenterCrop(),
                    RoundedCorners(DimenUtil.dip(context, 8))
                )
                .into(this)
        }
    }
    
    @JvmStatic
    @BindingAdapter("setMenuWidgetItems")
    fun RecyclerView.setMenuWidgetItems(items: List<HomeItem.MenuItem>) {
        adapter?.let {
            if (it is MenuWidgetAdapter) {
                // Unlike the other list adapters here, no notifyDataSetChanged follows. Reporting
                // changes is left to submitList.
                it.submitList(items)
            }
        }
    }
}
