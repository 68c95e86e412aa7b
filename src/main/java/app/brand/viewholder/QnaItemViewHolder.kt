/*
 * Binds one question row from a list: the answer-state label and color, the question unless it is
 * secret, the author and date, and the answer block with the brand name. The answer block appears
 * only when the entry is answered and not secret. Dividers depend on position: the top one shows
 * only on the first entry of a non-empty list, and the bottom one is hidden on the last.
 */
package app.brand.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.QnaItemBinding
import com.evvivan.model.Qna
import app.format.toBoolean
import viewutils.hide
import viewutils.show

class QnaItemViewHolder(val binding: QnaItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun hideActionButtons() {
        binding.qnaUpdateBtn.hide()
        binding.qnaDeleteBtn.hide()
    }

    fun onBind(
        brandNm: String,
        list: kotlin.collections.ArrayList<Qna>,
        position: Int,
        isEmpty: Boolean
    ) {
        val item = list[position]

        // The == check uses equals, so any entry equal to the first one also shows the top
        // divider.
        binding.topDivider.isVisible = item == list.first() && !isEmpty

        // A non-null answer alone decides between "complete" in the accent color and "waiting" in
        // gray.
        binding.qnaStateTv.text =
            binding.qnaStateTv.context.getString(if (item.answer != null) R.string.complete else R.string.waiting)
        binding.qnaStateTv.setTextColor(
            ContextCompat.getColor(
                binding.qnaStateTv.context, if (item.answer != null) {
                    R.color.colorAccent
                } else {
                    R.color.gray
                }
            )
        )

        if (item.isSecret.toBoolean()) {
            binding.secretBadge.root.show()
            binding.qnaContentTv.hide()
        } else {
            binding.secretBadge.root.hide()

            binding.qnaContentTv.show()
            binding.qnaContentTv.text = item.question.trim()
        }
        binding.accountTv.text = item.account

        // A missing date shows "-".
        binding.writeDateTv.text = item.date ?: "-"

        // A secret entry hides the answer even when one exists, matching the hidden question text.
        if (item.isSecret.toBoolean()) {
            binding.answerGroup.hide()
        } else if (item.answer != null) {
            binding.answerGroup.show()
            binding.qnaAnswerTv.text = item.answer
            binding.brandAccountTv.text = brandNm

            binding.answerDateTv.text = item.answerDate ?: "-"
        } else {
            binding.answerGroup.hide()
        }

        // The update and delete buttons are hidden on every bind.
        hideActionButtons()

        // INVISIBLE keeps the divider's space on the last row.
        binding.bottomDivider.visibility = if (list.size - 1 == position) View.INVISIBLE else View.VISIBLE
    }
}
