/*
 * Binds one ProductItem into a list item. Glide loads its image with a placeholder and 2dp
 * rounding. Data-binding variables receive the item, position, offsets and Glide. A tap notifies
 * the widget handler, then calls clickContent with the position shifted by the onBind offset.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.brand.HomeItem.ProductItem
import app.databinding.ProductListItemBinding
import app.extensions.rounding
import com.evvivan.utils.HomeWidgetClickHandler
import com.bumptech.glide.RequestManager
import payment.BannerType
import viewutils.DimenUtil
import viewutils.setOnSafeClick

/**
 * indexOffset is used only as a binding variable; the click path uses onBind's integer argument
 * instead.
 */
class ProductImageViewHolder(val binding: ProductListItemBinding, val glide:RequestManager, private val indexOffset: Int?): RecyclerView.ViewHolder(binding.root) {
    companion object{
        private fun handleContentClick(holder: ProductImageViewHolder, item:ProductItem,offset:Int?, 
                                       position: Int, view: View){

            HomeWidgetClickHandler().onClickWidget(holder.itemView, BannerType.PRODUCT ,item.clickData)
            // A null offset counts as 0, so offset 4 at position 2 gives 6, and a null offset at
            // position 2 gives 2.
            val pos: Int = (offset ?: 0) + position
            item.clickContent?.invoke(pos)
        }
    }
    private fun loadImage(s: String) {
        binding.imageIv.run {
            glide
                .load(s)
                .placeholder(R.drawable.stroke_lightgray)
                .rounding(DimenUtil.getDp(context,2f))
                .into(this)
        }
    }

    fun onBind(item: ProductItem, position: Int, integer: Int?){
        binding.run {
            loadImage(item.imgUrl)
            // data-binding variable ids
            setVariable(46, item)
            setVariable(48, position)
            setVariable(40, indexOffset)
            setVariable(17, glide)
            // A null argument becomes 0 here, while indexOffset two lines up is passed as is, null
            // included.
            setVariable(61, integer ?: 0)
            // Applies the values now, so a recycled view shows this item before it is drawn.
            executePendingBindings()
        }
        // The listener is reset on each bind so it captures the current item, offset and position.
        itemView.setOnSafeClick {
            handleContentClick(this,item, integer ,position ,it)
        }
    }
}
