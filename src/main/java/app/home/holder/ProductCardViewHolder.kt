/*
 * Binds one ProductItem into an ads card. onBind fills the product-info block with brand, name,
 * like state, price and a delivery badge, then loads the image and sets up two click paths. A like
 * tap and a card tap each pass position plus offset to the item's own callbacks. A card tap first
 * notifies HomeWidgetClickHandler with the item's click data.
 */
package app.home.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brand.HomeItem.ProductItem
import app.databinding.AdsCardBinding
import com.evvivan.ads.component.cards.productinfo.ADSProductInfo
import com.evvivan.utils.HomeWidgetClickHandler
import payment.BannerType
import viewutils.setOnSafeClick

class ProductCardViewHolder(val binding:AdsCardBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object{
        /**
         * Passes the shifted index, so position 3 with offset 2 invokes clickLike with 5; nothing
         * happens when clickLike is null.
         */
        private fun handleLikeClick(item: ProductItem,position:Int , offest:Int){
            item.clickLike?.invoke(position + offest)
        }
        private fun handleContentClick(holder: ProductCardViewHolder, item:ProductItem,position: Int,offset: Int, view: View){
            // The widget handler runs before clickContent and gets holder.itemView; the view
            // parameter is not used here.
            HomeWidgetClickHandler().onClickWidget(holder.itemView, BannerType.PRODUCT ,item.clickData)
            item.clickContent?.invoke(position +offset)
        }
    }
    fun onBind(item: ProductItem,position: Int, offset: Int){
        binding.run {
            adsCard.run {
                productInfo.run {
                    brandName = item.brandName
                    productName = item.name
                    isLike = item.isLike
                    onClickLike {
                        handleLikeClick(item,position, offset)
                    }
                    handlePrice(true, ADSProductInfo.PriceState.DEFAULT,item.salesPrice,item.discountRate)
                    // The badge area is shown only for today-delivery items and is hidden
                    // otherwise.
                    val badgeAreaState = if(item.isTodayDelivery)ADSProductInfo.BadgeAreaState.DEFAULT else ADSProductInfo.BadgeAreaState.HIDDEN
                    handleBadgeArea(badgeAreaState,item.isTodayDelivery,false)
                }
                loadImage(item.imgUrl)
               // The listener is set again on every bind, so it captures this bind's item,
               // position and offset rather than those of a recycled earlier item.
               setOnSafeClick { v ->
                    handleContentClick(this@ProductCardViewHolder ,item,position,offset, v)

                }
            }

        }
    }

}
