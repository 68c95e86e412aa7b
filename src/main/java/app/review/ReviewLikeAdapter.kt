/*
 * Keeps a list of Review rows in BaseItemAdapter's shared items list and serves the review-like
 * list view and model interfaces. Loading either replaces the list or appends to it, and each
 * change is followed by setBasicItemCount with the new size. Each row is bound by a
 * ReviewViewHolder that reports like and click taps by review id through the constructor
 * callbacks.
 */
package app.review

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseItemAdapter
import app.databinding.ReviewItemBinding5
import app.review.done.ReviewLikeListAdapterModel
import app.review.done.ReviewLikeListAdapterView
import app.review.holder.ReviewViewHolder
import com.evvivan.model.review.Review

class ReviewLikeAdapter(override val ctx: Context
                    , private val onRefresh: (request: Boolean) -> Unit
                    , private val onLikeReview: (reviewId: Int) -> Unit
                    , private val onClickReview: (reviewId: Int) -> Unit)
    : BaseItemAdapter(), ReviewLikeListAdapterView, ReviewLikeListAdapterModel {

    override fun addReviewLikeList(data: List<Review>) {
        items.addAll(data)
        setBasicItemCount(items.size)
    }

    /**
     * Counts only rows whose likeFlag is exactly 1; any other value counts as not liked.
     */
    fun getLikeReviewItemCount(): Int {
        var itemCount = 0
        items.forEach {
            if ((it as Review).likeFlag == 1) {
                itemCount++
            }
        }

        return itemCount
    }

    override fun getModelList(): List<Review> = items as MutableList<Review>

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        when (holder) {
            is ReviewViewHolder -> {
                val item = items[position] as Review
                holder.onBind(item)
            }
        }
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder? {
        val binding = app.databinding.ReviewItemBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding, onLikeReview, onClickReview)
    }

    override fun removeReviewItem(position: Int, reviewId: Int) {
        // Matches by reviewId and ignores the position argument, so every row with that id is
        // dropped and a stale position cannot remove the wrong review.
        val newList = items.filter {
            (it as Review).reviewId != reviewId
        }

        this.resetAll(newList)
        this.setBasicItemCount(newList.size)

        notifyAdapter()
    }

    override fun setReviewLikeList(data: List<Review>) {
        items.clear()
        items.addAll(data)
        setBasicItemCount(items.size)
    }

    override fun updateReviewLikeStatus(reviewId: Int, likeFlag: Int) {
        val targetItem: Review? = items.find {
            (it as Review).reviewId == reviewId
        } as Review?

        if (targetItem != null) {
            // Changes the Review object held in items in place and moves likeCount by one. With
            // likeCount 4, a likeFlag of 1 gives 5 and any other flag gives 3.
            targetItem.likeFlag = likeFlag
            if (likeFlag == 1) {
                targetItem.likeCount += 1
            } else {
                targetItem.likeCount -= 1
            }

            notifyDataSetChanged()
        } else {
            // Liking a review that is not in the list asks for a reload through onRefresh(true);
            // unliking a missing review is ignored.
            if (likeFlag == 1) {
                onRefresh(true)
            }
        }

    }
}
