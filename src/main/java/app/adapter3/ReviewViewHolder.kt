/*
 * Binds one written review: store, product, content, date, rating, price with option and quantity
 * text, like count, review images and product image. Delete and review clicks pass the review id
 * to the two callbacks. A product click starts ProductDetailActivity directly with the product id.
 */
package app.adapter3

import android.content.Intent
import android.widget.ImageView
import app.databinding.ReviewItem6Binding as ReviewItemBinding
import app.extensions.rounding
import app.holders.GlideLayoutHolder
import com.evvivan.R
import com.evvivan.model.ReviewDone
import com.evvivan.view.activity.product.ProductDetailActivity
import com.bumptech.glide.Glide
import viewutils.dip
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

class ReviewViewHolder(
    binding: ReviewItemBinding,
    private val onReviewDelete: (reviewId: Int) -> Unit,
    private val onReviewClick: (reviewId: Int) -> Unit
) : GlideLayoutHolder<ReviewDone>(binding.root) {
    /**
     * Kept in its own field because the superclass receives only binding.root.
     */
    private val binding: ReviewItemBinding

    init {
        this.binding = binding
    }

    override fun onBind(item: ReviewDone) {
        binding.storeTv.setText(item.storeName)
        binding.prodcutTv.setText(item.productName)
        binding.contentTv.setText(item.content)
        binding.dateTv.setText(item.date)
        binding.starRatingView.setRating(item.rate)
        binding.priceView.setPrice(item.sumPrice)
        // A null or empty option gives text such as /3개; otherwise it reads like Red /3개, with the
        // quantity after the slash.
        if (item.productOptionText == null || item.productOptionText.isEmpty()) {
            binding.priceView.setOptionText("/" + item.quantity + "개")
        } else {
            binding.priceView.setOptionText(item.productOptionText + " /" + item.quantity + "개")
        }

        // A zero like count hides the label instead of showing 좋아요 0.
        if (item.likeCount == 0) {
            binding.mLikeCountTextView.hide()
        } else {
            binding.mLikeCountTextView.show()
            binding.mLikeCountTextView.setText("좋아요 " + item.likeCount)
        }

        if (item.reviewImgUrlList == null || item.reviewImgUrlList
                .isEmpty()
        ) {
            binding.reviewImageList.hide()
        } else {
            binding.reviewImageList.show()
            val images: List<ImageView> = binding.reviewImageList.items
            // Every image view in the list is visited; with four views and two URLs, views 0 and 1
            // load images and views 2 and 3 are cleared, so a reused holder keeps no images from
            // an earlier review.
            var i = 0
            while (i < images.size) {
                val iv = images[i]
                if (i < item.reviewImgUrlList.size) {
                    Glide.with(iv)
                        .load(item.reviewImgUrlList.get(i))
                        .placeholder(R.drawable.common_img_empty_basic_01)
                        .rounding(itemView.dip(2))
                        .into(iv)
                } else {
                    iv.setImageDrawable(null)
                }
                ++i
            }
        }

        Glide.with(binding.mProductImageView)
            .load(item.productImgUrl)
            .placeholder(R.drawable.common_img_empty_basic_01)
            .rounding(itemView.dip(2))
            .into(binding.mProductImageView)
        // 삭제
        binding.mDeleteButton.setOnSafeClick { onReviewDelete(item.reviewId) }
        // 아이템
        binding.mReviewClickLayout.setOnSafeClick {
            onReviewClick(item.reviewId)
        }
        // 상품
        binding.mProductClickLayout.setOnSafeClick {
            // The extras carry the product id under product_Id and the fixed value 26 under
            // back_page_class_name.
            val intent: Intent =
                Intent(itemView.context, ProductDetailActivity::class.java)
            intent.putExtra("product_Id", item.productId)
            intent.putExtra(
                "back_page_class_name",
                26
            )
            itemView.context.startActivity(intent)
        }
    }
}
