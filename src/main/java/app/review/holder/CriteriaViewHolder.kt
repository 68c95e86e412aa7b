package app.review.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterTypeBinding
import review.ui.ReviewCriterionGroupUiState

/**
 * One criteria group of the review form: its title, one chip per criterion and the error line
 * shown while the group is unanswered. The chips are added on the first bind only, so a rebind
 * for the error line keeps the user's choice.
 */
class CriteriaViewHolder(private val binding: FilterTypeBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): CriteriaViewHolder {
            return CriteriaViewHolder(
                FilterTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    fun onBind(item: ReviewCriterionGroupUiState) {
        binding.typeTv.text = item.typeTitle
        binding.typeErrorTv.isVisible = item.isShowError
        binding.criteriaChips.initChips(item.criteriaTitles)
        binding.criteriaChips.checkedChangeCallback = { index -> item.onSelected(index) }
    }
}
