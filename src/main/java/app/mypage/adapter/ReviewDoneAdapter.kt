/*
 * Shows written reviews as a list with no header, backed by reviewList. firstData replaces the
 * list and addData appends a page, and addData also notifies only the inserted range.
 * deleteReview, getProductId and isPhotoReview look a review up by reviewId. Each row holder gets
 * the delete and click callbacks.
 */
package app.mypage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter2.ReviewDoneListView
import app.adapter2.ReviewLoadingView
import app.adapter3.ReviewViewHolder
import app.databinding.ReviewItem6Binding
import com.evvivan.model.ReviewDone
import com.evvivan.model.ReviewDoneList

class ReviewDoneAdapter(
    override val ctx: Context,
    private val onReviewDelete: (reviewId: Int) -> Unit,
    private val onReviewClick: (reviewId: Int) -> Unit
) : BaseProgressAdapter(), ReviewLoadingView, ReviewDoneListView {

    private val reviewList: MutableList<ReviewDone> = mutableListOf()

    override fun addData(data: ReviewDoneList) {
        // Read before addAll, so it is the first new index: 10 existing reviews plus 5 new ones
        // inserts rows 10 to 14.
        val startIdx = modelList.size
        reviewList.addAll(data.data.reviewList)
        setBasicItemCount(reviewList.size)

        notifyItemRangeInserted(startIdx, data.data.reviewList.size)
    }

    override fun deleteReview(reviewId: Int) {
        // Removes only the first review with this id; an unknown id leaves the list unchanged.
        reviewList.find { it.reviewId ==reviewId }?.also {
            reviewList.remove(it)
        }

        setBasicItemCount(reviewList.size)
    }

    override fun firstData(data: ReviewDoneList) {
        reviewList.clear()
        reviewList.addAll(data.data.reviewList)
        setBasicItemCount(reviewList.size)
    }

    /**
     * Returns null when no review has this id.
     */
    override fun getProductId(reviewId: Int): Int? {
        return reviewList.find { it.reviewId ==reviewId }?.run {
            productId
        }
    }

    /**
     * Returns null when the id is missing or the image list is null, and false when the list is
     * empty.
     */
    override fun isPhotoReview(reviewId: Int): Boolean? {
        return reviewList.find { it.reviewId ==reviewId }?.run {
            reviewImgUrlList?.isNotEmpty()
        }
    }

    override fun notifyAdapter() { notifyDataSetChanged() }

    override fun size(): Int {
        return reviewList.size
    }

    override fun getModelList(): MutableList<ReviewDone> = reviewList

    fun clear() = reviewList.clear()

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        return ReviewViewHolder(
            ReviewItem6Binding.inflate(LayoutInflater.from(parent.context), parent, false),
            onReviewDelete, onReviewClick
        )
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? ReviewViewHolder)?.onBind(reviewList[position])
    }
}
