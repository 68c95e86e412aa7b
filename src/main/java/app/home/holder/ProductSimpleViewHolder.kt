/*
 * Binds one ProductItem as a plain image tile. The image URL and Glide go into data-binding
 * variables. A tap notifies the widget handler with the item's click data, then calls clickContent
 * with the raw position.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brand.HomeItem.ProductItem
import app.databinding.ImageItemBinding
import com.evvivan.utils.HomeWidgetClickHandler
import com.bumptech.glide.RequestManager
import payment.BannerType
import viewutils.setOnSafeClick

class ProductSimpleViewHolder(val binding: ImageItemBinding, val glide:RequestManager) :RecyclerView.ViewHolder(binding.root) {
    companion object{
        private fun handleContentClick(holder: ProductSimpleViewHolder, item:ProductItem,
                                       position: Int, view: View){

            HomeWidgetClickHandler().onClickWidget(holder.itemView, BannerType.PRODUCT ,item.clickData)
            // No offset is added, so position 3 invokes clickContent with 3; nothing happens when
            // clickContent is null.
            item.clickContent?.invoke(position)
        }
    }
    fun onBind(item: ProductItem, 
               position: Int
    ){
        binding.run {
            // data-binding variable ids
            setVariable(26,item.imgUrl)
            setVariable(17,glide)
            // Set on each bind so the tap uses this bind's item and position.
            itemView.setOnSafeClick {
                handleContentClick(this@ProductSimpleViewHolder,item, position , it)
            }
            // Flushes the binding values now, so the tile shows the new image URL before the next
            // frame.
            executePendingBindings()
        }

    }


}
