/*
 * Fills one row from a Review: account, date, text and star rating are set directly, the first
 * photo is loaded with Glide using a placeholder and a 2 dp corner rounding, and the like state
 * and count come from likeFlag and likeCount. Both click handlers report only the review's id,
 * through the two callbacks fixed at construction.
 */
package app.review.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewItemBinding5
import app.extensions.rounding
import com.bumptech.glide.Glide
import com.evvivan.R
import com.evvivan.model.review.Review
import viewutils.dip
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

/**
 * A review in the list of reviews the member liked: writer, date, rating, text, the first photo
 * and the like button with its count.
 */
class ReviewViewHolder(
    private val binding: ReviewItemBinding5,
    private val onLikeReview: (reviewId: Int) -> Unit,
    private val onClickReview: (reviewId: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: Review) {
        binding.mReviewAccount.text = item.account
        binding.mReviewDate.text = item.date
        binding.mReviewContent.text = item.contents
        binding.starRatingView.setRating(item.rate)

        // The first entry of imgUrlList wins, and imgUrl is used only when that list is empty; a
        // null or empty result hides the image.
        val imgUrl = item.imgUrlList.firstOrNull() ?: item.imgUrl
        if (imgUrl.isNullOrEmpty()) {
            binding.mReviewImageView.hide()
        } else {
            // Shown again explicitly because a reused holder may still be hidden from an earlier
            // review without a photo.
            binding.mReviewImageView.show()
            Glide.with(binding.mReviewImageView)
                .load(imgUrl)
                .placeholder(R.drawable.common_img_empty_basic_01)
                .rounding(itemView.dip(2))
                .into(binding.mReviewImageView)
        }

        // Only a likeFlag of exactly 1 selects the button.
        binding.mReviewLikeButton.isSelected = item.likeFlag == 1
        binding.mReviewLikeCount.text = item.likeCount.toString()

        // Both listeners are replaced on every bind, so a reused row reports the current review's
        // id.
        binding.mReviewLikeClickLayout.setOnSafeClick { onLikeReview(item.reviewId) }
        binding.root.setOnSafeClick { onClickReview(item.reviewId) }
    }
}
