/*
 * Fills a product card from a `Product`. It loads the product image through an optional Glide
 * `RequestManager` and sets the price, name, store name, like state and gift badge. Taps on the
 * card and on the like icon go to the same `ClickListener`, which tells them apart by the view id
 * passed in.
 */
package app.cart.item

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.brand.data.ClickListener
import app.R
import app.databinding.ProductCardBinding
import app.format.NumberFormatter
import com.evvivan.model.Product
import com.evvivan.utils.TextHelper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import viewutils.dimen
import viewutils.setOnSafeClick
import com.bumptech.glide.request.RequestOptions
import android.view.View
import android.view.ViewGroup

class ProductViewHolder(
        val parent: ViewGroup,
        val binding: ProductCardBinding,
        var glide: RequestManager? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(data: Product, position: Int, listener: ClickListener?) {
        val mRequestManager = glide
        val mImageView = binding.mImageView
        // The image request is overridden to this size in both dimensions, so the image is decoded
        // as a square.
        val dimenSize = parent.dimen(R.dimen.product_card_image_width_size)

        // If `glide` is null, the safe calls skip the request and the image view keeps its current
        // content.
        mRequestManager?.load(data.imgUrl)
                ?.apply(RequestOptions().disallowHardwareConfig().override(dimenSize, dimenSize).placeholder(R.drawable.placeholder))
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.thumbnail(0.1f)
                ?.into(mImageView)


        // Passes the position given at bind time. The like click below reads `adapterPosition`
        // when the tap happens instead.
        binding.mContainerLayout.setOnSafeClick {
            listener?.onClicked(it.id, data, position)

        }

        binding.mPriceContainerLayout.setPrice(data.salesPrice, data.discountRate, data.isSoldOut)
        binding.mPriceContainerLayout.setTodayDeliveryBadge(NumberFormatter.toBoolean(data.isTodayDelivery))

        binding.mNameTextView.text = data.name
        binding.mBrandNameTextView.text = data.storeName
        binding.likeIv.setOnSafeClick {
            listener?.onClicked(it.id, data, adapterPosition)
        }


        // The filled or empty like icon follows `isWish` on each bind, so a recycled card does not
        // keep the old state.
        binding.likeIv.setImageDrawable(ContextCompat.getDrawable(parent.context, if (data.isWish) R.drawable.ic_enable_likebtn else R.drawable.ic_disable_likebtn))

        // The like count label is shown only for a positive count. Zero or negative counts hide it
        // with GONE.
        if (data.likeCount > 0) {
            binding.brandProductLikeTv.apply {
                text = TextHelper.getProductLikeCount(this@ProductViewHolder.parent.context, data.likeCount)

                visibility = View.VISIBLE
            }
        } else {
            binding.brandProductLikeTv.visibility = View.GONE
        }

        // The gift badge is shown only when `isGift` is exactly 1.
        binding.mGiftBadge.visibility = if (data.isGift == 1) View.VISIBLE else View.GONE
    }
}
