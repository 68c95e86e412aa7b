/*
 * Binds a liked product into a product card that has an add-to-cart button. Each of the three tap
 * targets reports a LikeProduct whose type (ITEM, LIKE or CART) tells the caller which action was
 * taken, along with the item and the position captured at bind time. The sold-out and
 * today-delivery flags set the price style, the badge area and whether add-to-cart is enabled.
 */
package app.cart.item

import android.view.View
import app.databinding.ItemLikeProductBinding
import app.holders.GlideBindingHolder
import app.like.ui.LikeProduct
import com.evvivan.ads.component.cards.productinfo.ADSProductInfo
import ui.like.LikeProductUiState
import viewutils.setOnSafeClick

class ProductItemHolder(
    val binding: ItemLikeProductBinding,
    private val onClick: (LikeProduct) -> Unit
) : GlideBindingHolder<LikeProductUiState>(binding) {

    /**
     * For example, isSoldOut true gives SOLD_OUT and false gives DEFAULT.
     */
    private fun priceState(condition: Boolean): ADSProductInfo.PriceState {
        return if (condition) ADSProductInfo.PriceState.SOLD_OUT else ADSProductInfo.PriceState.DEFAULT
    }

    /**
     * The badge area shows only when the condition holds, which here is isTodayDelivery.
     */
    private fun badgeState(condition: Boolean): ADSProductInfo.BadgeAreaState {
        return if (condition) ADSProductInfo.BadgeAreaState.DEFAULT else ADSProductInfo.BadgeAreaState.HIDDEN
    }

    private fun bindAddCart(item: LikeProductUiState, position: Int) {
        with(binding) {
            // A sold-out item gets a disabled add-to-cart button.
            addCartTv.isEnabled = !item.isSoldOut
            addCartTv.setOnSafeClick { onAddCartClick(this@ProductItemHolder, item, position, it) }
        }
    }

    private fun onAddCartClick(holder: ProductItemHolder, item: LikeProductUiState, position: Int, v: View) {
        holder.onClick(LikeProduct(LikeProduct.Type.CART, item, position))
    }

    private fun bindProduct(item: LikeProductUiState, position: Int) {
        with(binding) {
            productItem.productInfo.brandName = item.brandName
            productItem.productInfo.productName = item.name
            productItem.productInfo.isLike = item.isLike
            productItem.productInfo.onClickLike { onLikeClick(this@ProductItemHolder, item, position) }
            productItem.productInfo.handlePrice(true, priceState(item.isSoldOut), item.salesPrice, item.discountRate)
            productItem.productInfo.handleBadgeArea(badgeState(item.isTodayDelivery), item.isTodayDelivery, false)
            productItem.loadImage(item.imgUrl)
            productItem.setOnSafeClick { onItemClick(this@ProductItemHolder, item, position, it) }
        }
    }

    private fun onLikeClick(holder: ProductItemHolder, item: LikeProductUiState, position: Int) {
        holder.onClick(LikeProduct(LikeProduct.Type.LIKE, item, position))
    }

    private fun onItemClick(holder: ProductItemHolder, item: LikeProductUiState, position: Int, v: View) {
        holder.onClick(LikeProduct(LikeProduct.Type.ITEM, item, position))
    }

    /**
     * Every listener is set again on each bind, so clicks carry the most recently bound item and
     * position.
     */
    override fun onBind(item: LikeProductUiState, position: Int) {
        bindProduct(item, position)
        bindAddCart(item, position)
    }
}
