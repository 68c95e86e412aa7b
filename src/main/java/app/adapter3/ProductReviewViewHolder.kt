/*
 * Binds a product awaiting review. Brand, product name and benefit guide go to data-binding
 * variables, while the option text and image are set on views directly. Two click areas forward to
 * ProductDetailListener with the bound position.
 */
package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.brand.data.ProductDetailListener
import app.databinding.ReviewProductBinding
import app.extensions.rounding
import review.ui.ReviewReadyItemUiState
import viewutils.DimenUtil
import viewutils.setOnSafeClick
import com.bumptech.glide.Glide

class ProductReviewViewHolder(
    private val binding: ReviewProductBinding,
    private val clickListener: ProductDetailListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         */
        fun create(parent: ViewGroup, clickListener: ProductDetailListener): ProductReviewViewHolder {
            return ProductReviewViewHolder(
                ReviewProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener
            )
        }
    }

    fun onBind(item: ReviewReadyItemUiState, position: Int) {
        binding.also {
            it.brandName = item.brandName
            it.productName = item.productName
            it.reviewBenefitGuide = item.reviewBenefitGuide
            it.optionTv.text = item.option
            // The 2dp value is converted to pixels before it is passed to rounding.
            Glide.with(it.productIv).load(item.imgUrl).rounding(DimenUtil.getDp(itemView.context, 2f)).into(it.productIv)
            // Both callbacks receive the position passed to this bind, not one read at click time.
            it.reviewWriteBtn.setOnSafeClick { clickListener.moveReviewWrite(position) }
            it.clickArea.setOnSafeClick { clickListener.moveProductDetail(position) }
        }
    }
}
