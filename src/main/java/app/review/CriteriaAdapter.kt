/*
 * Shows review criterion groups in a RecyclerView. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK, creates one CriteriaViewHolder per row and binds the group found at that
 * position.
 */
package app.review

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.review.holder.CriteriaViewHolder
import review.ui.ReviewCriterionGroupUiState

class CriteriaAdapter: ListAdapter<ReviewCriterionGroupUiState, CriteriaViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: CriteriaViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CriteriaViewHolder {
        return CriteriaViewHolder.create(parent)
    }

    companion object {

        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<ReviewCriterionGroupUiState>() {

            override fun areContentsTheSame(
                oldItem: ReviewCriterionGroupUiState,
                newItem: ReviewCriterionGroupUiState
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: ReviewCriterionGroupUiState,
                newItem: ReviewCriterionGroupUiState
            ): Boolean {
                // A group keeps its identity only while both its type title and its full list of
                // criterion titles match. Changing either one makes DiffUtil treat the row as a
                // removal plus an insertion, not an in-place change.
                return oldItem.typeTitle == newItem.typeTitle && oldItem.criteriaTitles == newItem.criteriaTitles
            }
        }
    }
}
