/*
 * Shows products awaiting a review below one guide header, backed by the public modelList.
 * firstReviewReadyData replaces the list and redraws everything, and moreReviewReadyData appends
 * and notifies only the new range. The header shows totalBenefitPoint. Header and item holders
 * share one ProductDetailListener.
 */
package app.mypage.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter
import app.adapter3.ProductReviewViewHolder
import app.adapter3.ReviewGuideViewHolder
import app.brand.data.ProductDetailListener
import review.ui.ReviewReadyItemUiState

class ReviewReadyAdapter(
    override val ctx: Context,
    private val reviewReadyItemClickListener: ProductDetailListener
) : BaseProgressAdapter() {

    val modelList: MutableList<ReviewReadyItemUiState> = mutableListOf()

    /**
     * Starts at 0 and is read only when the header is bound.
     */
    private var totalBenefitPoint: Int = 0

    fun firstReviewReadyData(data: List<ReviewReadyItemUiState>) {
        modelList.clear()
        modelList.addAll(data)
        setBasicItemCount(modelList.size)
        notifyDataSetChanged()
    }

    override fun useHeader(): Boolean {
        return true
    }

    fun moreReviewReadyData(data: List<ReviewReadyItemUiState>) {
        // Taken before addAll, so the inserted range starts at the old size: 20 items plus 10 new
        // gives start 20, count 10.
        val startIdx = modelList.size
        modelList.addAll(data)
        setBasicItemCount(modelList.size)
        notifyItemRangeInserted(startIdx, data.size)
    }

    override fun onBindBasicItemView(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? ProductReviewViewHolder)?.onBind(modelList[position], position)
    }

    override fun onBindHeaderItemView(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReviewGuideViewHolder)?.onBind(totalBenefitPoint)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReviewGuideViewHolder.create(parent, reviewReadyItemClickListener)
    }

    override fun onCreateBasicViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductReviewViewHolder.create(parent, reviewReadyItemClickListener)
    }

    /**
     * No notify is made here, so the header shows the new value only when it is next bound.
     */
    fun setTotalReviewBenefitPoint(point: Int) {
        totalBenefitPoint = point
    }

}
