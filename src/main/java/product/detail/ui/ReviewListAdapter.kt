/*
 * Shows ReviewUiState rows through a ListAdapter. Its diffing treats rows with the same reviewId
 * as the same item and rebinds one only when the two states are not equal. Each row is a
 * ReviewViewHolder that receives its state together with its position.
 */
package product.detail.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import product.detail.ReviewUiState

class ReviewListAdapter : ListAdapter<ReviewUiState, ReviewViewHolder>(diffUtil) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ReviewUiState>() {
            override fun areItemsTheSame(
                oldItem: ReviewUiState,
                newItem: ReviewUiState
            ): Boolean {
                return oldItem.reviewId == newItem.reviewId
            }

            override fun areContentsTheSame(
                oldItem: ReviewUiState,
                newItem: ReviewUiState
            ): Boolean {
                return oldItem == newItem
            }

        }
        val diffUtil: DiffUtil.ItemCallback<ReviewUiState>
            get() = diffCallback
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // The position is passed on so the holder can decide whether the divider is shown.
        holder.onBind(currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return ReviewViewHolder.create(parent = parent)
    }
}
