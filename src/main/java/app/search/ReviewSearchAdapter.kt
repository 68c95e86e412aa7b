/*
 * Shows review search results from a SearchRecommend's reviewList in a RecyclerView. setData
 * stores the response and refills reviewItems. Each row loads a rounded image and shows the review
 * text flattened to one line and the product name, both in an italic font. removeReviewItem
 * filters by review id and writes the result into both the held response and the adapter list, so
 * getData and the rows stay consistent.
 */
package app.search

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.BaseProgressAdapter
import app.brand.data.ClickListener
import app.databinding.ReviewItem4Binding
import app.extensions.rounding
import com.evvivan.model.ReviewSearch
import com.evvivan.model.SearchRecommend
import com.bumptech.glide.RequestManager
import viewutils.setOnSafeClick
import viewutils.DimenUtil

class ReviewSearchAdapter(
    override val ctx: Context,
    val mGlide: RequestManager?,
    val itemClickListener: ClickListener?
) : BaseProgressAdapter(),
    EventAdapterView,
    ReviewRecommendHolder {

    /**
     * Returns the last response passed to setData, or null before the first call.
     */
    override fun getData(): SearchRecommend? = recommendData

    override fun isEmpty(): Boolean {
        return !(reviewItems.size > 0)
    }

    private val reviewItems = ArrayList<ReviewSearch>()

    private var recommendData: SearchRecommend? = null

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as RecommendReviewViewHolder).onBind(
            reviewItems[position],
            position,
            itemClickListener
        )
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val reviewItemBinding = ReviewItem4Binding.inflate(LayoutInflater.from(ctx), parent, false)
        return RecommendReviewViewHolder(parent, reviewItemBinding, mGlide)
    }

    class RecommendReviewViewHolder(
        val parent: ViewGroup,
        val binding: ReviewItem4Binding,
        val mGlide: RequestManager?,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val padding = DimenUtil.dip(itemView.context, 2)
        /**
         * Loaded once per holder and reused on every bind, rather than looked up for each row.
         */
        private val typeface = ResourcesCompat.getFont(parent.context, R.font.roboto_italic)

        fun onBind(item: ReviewSearch, position: Int, listener: ClickListener?) {
            binding.root.setOnSafeClick { view: View ->
                listener?.onClicked(view.id, item, position)
            }

            val imgOption = RequestOptions()
                .disallowHardwareConfig()
                .placeholder(R.drawable.ic_color_placeholder)

            // When mGlide is null, no image request is made.
            mGlide?.load(item.imgUrl)
                ?.apply(imgOption)
                ?.rounding(padding)
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.thumbnail(0.1f)
                ?.into(binding.reviewIv)


            binding.reviewText.apply {
                // Turns each line-break sequence into a single space, with CRLF matched first so
                // it yields one space. For example, "a\r\nb\nc" becomes "a b c".
                text = item.contents.replace(Regex("\\r\\n|\\r|\\n|\\n\\r"), " ")
                typeface = this@RecommendReviewViewHolder.typeface

            }

            binding.recommendReviewProduct.apply {
                // The product name is inserted into the format_review string resource.
                text = String.format(
                    resources.getString(R.string.format_review),
                    item.productName
                )
                setTypeface(this@RecommendReviewViewHolder.typeface)
            }
        }
    }

    override fun setData(data: SearchRecommend) {
        recommendData = data
        reviewItems.clear()
        // A null reviewList is treated as empty, so the adapter shows no rows.
        reviewItems.addAll(data.reviewList ?: ArrayList<ReviewSearch>())
        setBasicItemCount(reviewItems.size)
        notifyDataSetChanged()
    }

    override fun removeReviewItem(position: Int, idx: Int) {
        // Keeps only reviews whose id differs from idx, so any duplicate with that id is also
        // dropped.
        val removeList = reviewItems.filterNot { review -> review.reviewId == idx }

        // The held response's list is cleared and refilled in place, so getData reflects the
        // removal too.
        recommendData?.reviewList?.also {
            it.clear()
            it.addAll(removeList)
        }

        reviewItems.also {
            it.clear()
            it.addAll(removeList)
        }

        setBasicItemCount(reviewItems.size)
        notifyAdapter()
    }
}
