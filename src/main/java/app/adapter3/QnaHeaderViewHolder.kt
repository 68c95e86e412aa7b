/*
 * Binds a Q&A section header by setting the title text and making the whole row call the state's
 * onClick.
 */
package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import app.databinding.QnaTitleBinding
import app.uistate.QnaHeaderUiState
import viewutils.setOnSafeClick

class QnaHeaderViewHolder(
    val binding: QnaTitleBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(qnaUiState: QnaHeaderUiState) {
        binding.qnaTitleTv.text = qnaUiState.title

        binding.root.setOnSafeClick { qnaUiState.onClick() }
    }
}
