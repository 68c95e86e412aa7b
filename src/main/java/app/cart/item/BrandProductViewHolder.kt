/*
 * Binds one brand entry in a RecyclerView: a circle-cropped brand image, the name, a formatted
 * like count, a like button drawn from likeFlag, and a grid of square product thumbnails. Every
 * click only forwards to a callback stored on the BrandProductData given to onBind, so the holder
 * keeps no state beyond view references looked up once at construction. onBind rebuilds the grid
 * and re-registers every listener on each call, so a recycled holder never keeps a previous
 * brand's thumbnails or callbacks. create inflates item_brand_info without attaching it, leaving
 * attachment to RecyclerView.
 */
package app.cart.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.format.NumberFormatter
import com.evvivan.utils.KeyboardUtils
import com.bumptech.glide.RequestManager
import product.detail.BrandProductData
import viewutils.DimenUtil
import viewutils.setOnSafeClick

class BrandProductViewHolder(val context: Context, val glide: RequestManager, val ui: View) : RecyclerView.ViewHolder(ui) {
    private val brandGroup = ui.findViewById<Group>(R.id.group_brand)
    private val brandImage = ui.findViewById<ImageView>(R.id.iv_brand)
    private val brandName = ui.findViewById<TextView>(R.id.tv_brand_name)
    private val brandLikeCount = ui.findViewById<TextView>(R.id.brand_like_tv)
    private val brandLikeButton = ui.findViewById<Button>(R.id.bt_brand_like)
    private val productGrid = ui.findViewById<GridLayout>(R.id.mGridView)
    private val brandInquiryButton = ui.findViewById<TextView>(R.id.bt_brand_inquiry)
    private val exchangeAndReturnButton = ui.findViewById<TextView>(R.id.btn_exchange_and_retrun)

    private fun onBrandLikeClick(brand: BrandProductData, view: View) {
        // Sends the likeFlag captured at bind time; the holder does not swap the button drawable
        // itself, so the new state shows only after the item is bound again with updated data.
        brand.onBrandLike.invoke(brand.likeFlag)

    }

    private fun onBrandInquiryClick(brand: BrandProductData, view: View) {
        brand.onBrandInquiry.invoke()

    }

    private fun onExchangeAndReturnClick(brand: BrandProductData, view: View) {
        brand.onExchangeAndReturn.invoke()

    }

    private fun bindBrandLinks(group: Group, brand: BrandProductData) {
        // Each view listed in the constraint group is searched from the group's root view and gets
        // the same brand-detail handler; ids that resolve to null are skipped by the safe call.
        group.referencedIds.map { group.rootView.findViewById<View>(it) }
            .forEach { it?.setOnSafeClick { view -> onBrandDetailClick(brand,view) } }
    }

    private fun onBrandDetailClick(brand: BrandProductData, view: View) {
        brand.onBrandDetail.invoke()
    }

    private fun bindProductGrid(brand: BrandProductData) {
        val productList = brand.productList
        // Clearing first is required because the holder is recycled: without it, a new brand's
        // thumbnails would be appended after the old ones.
        productGrid.removeAllViews()
        productList.forEachIndexed { index, product ->
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                // 1dp spacing around the middle column and the middle row of the 3x3 grid
                val horizontalMargin = DimenUtil.getDp(context,1f).takeIf {
                    when(index) {
                        1,4,7 -> true
                        else -> false
                    }
                } ?: 0
                val verticalMargin = DimenUtil.getDp(context,1f).takeIf {
                    when(index) {
                        3,4,5 -> true
                        else -> false
                    }
                } ?: 0
                val screenWidth = KeyboardUtils.getDeviceSize(context).x
                // Integer division gives square cells, e.g. a 1080px screen with 34dp = 102px
                // gives (1080 - 102) / 3 = 326px for both width and height.
                val width = (screenWidth - DimenUtil.getDp(context,34f)) / 3
                // UNDEFINED row and column specs leave placement to GridLayout, which fills cells
                // in the order the views are added.
                layoutParams = GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED)
                ).apply {
                    this.width = width
                    this.height = width
                }
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    horizontalMargin,
                    verticalMargin,
                    horizontalMargin,
                    verticalMargin
                )
                glide.load(product.imgUrl)
                    .placeholder(R.drawable.img_noimage)
                    .error(R.drawable.img_noimage)
                    .into(this)
                // The grid index is passed through so onProductDetail learns the thumbnail's
                // position along with the product id.
                setOnSafeClick { view -> onProductClick(brand,product,index,view) }
            }.run(productGrid::addView)
        }
    }

    private fun onProductClick(brand: BrandProductData, item: BrandProductData.ProductItem, index: Int, view: View) {
        brand.onProductDetail.invoke(item.id,index)
    }

    fun onBind(data: BrandProductData) {
        // While loading, the placeholder is img_noimage; on failure icon_chat_person is shown
        // instead.
        glide.load(data.imgUrl)
            .placeholder(R.drawable.img_noimage)
            .error(R.drawable.icon_chat_person)
            .circleCrop()
            .into(brandImage)

        brandName.text = data.name

        brandLikeCount.text = NumberFormatter.decimalFormat(data.likeCount)
        bindBrandLinks(brandGroup, data)
        brandLikeButton.background = ContextCompat.getDrawable(
                context,
                if (data.likeFlag) R.drawable.btn_like_on
                else R.drawable.btn_like_off)

        // Listeners are reassigned on every bind so their lambdas capture this call's data, not
        // the item the holder showed before.
        brandLikeButton.setOnSafeClick { view -> onBrandLikeClick(data,view) }
        bindProductGrid(data)

        brandInquiryButton.setOnSafeClick { view -> onBrandInquiryClick(data,view) }
        exchangeAndReturnButton.setOnSafeClick { view -> onExchangeAndReturnClick(data,view) }
    }

    companion object {
        fun create(parent: ViewGroup, glide: RequestManager): BrandProductViewHolder {
            return BrandProductViewHolder(
                parent.context,
                glide,
                LayoutInflater.from(parent.context).inflate(R.layout.item_brand_info, parent, false)
            )
        }

    }


}
