/*
 * Header row for the review list that shows the maximum benefit point and forwards taps on the
 * guide text and the benefit-info icon to ProductDetailListener.
 */
package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.R
import app.brand.data.ProductDetailListener
import app.databinding.ReviewReadyHeaderItemBinding
import app.format.decimalFormat
import viewutils.setOnSafeClick

class ReviewGuideViewHolder(
    private val binding: ReviewReadyHeaderItemBinding,
    private val clickListener: ProductDetailListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, clickListener: ProductDetailListener): ReviewGuideViewHolder {
            return ReviewGuideViewHolder(
                ReviewReadyHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener
            )
        }
    }

    /**
     * The click handlers don't depend on bound data, so they are set once per holder instead of on
     * every bind.
     */
    init {
        binding.reviewGuideTv.setOnSafeClick { clickListener.moveReviewGuide() }
        binding.reviewBenefitInfoIv.setOnSafeClick { clickListener.onClickBenefitInfo() }
    }

    fun onBind(point: Int) {
        // point goes through decimalFormat before it is inserted into the review_max_benefit_point
        // format string.
        val result = String.format(binding.root.resources.getString(R.string.review_max_benefit_point), point.decimalFormat())
        binding.maxBenefitPoint = result
    }

}
