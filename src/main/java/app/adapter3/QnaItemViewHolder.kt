/*
 * Binds one question from a user's Q&A list. It loads the product image with Glide, fills the
 * store, product, date, question and answer texts, and switches between answered and waiting
 * layouts. Clicks on the product, delete and edit go to three callbacks supplied by the adapter,
 * which acts on the position and id they report.
 */
package app.adapter3

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QnaItemBinding2
import app.extensions.rounding
import app.format.toBoolean
import com.evvivan.R
import com.evvivan.model.MyQna
import com.bumptech.glide.RequestManager
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show
import viewutils.toInvisible

class QnaItemViewHolder(
    val binding: QnaItemBinding2,
    private val mGlide: RequestManager,
    private val moveCallback: (id: Int) -> Unit,
    private val deleteCallback: (position: Int, id: Int) -> Unit,
    private val updateCallback: (position: Int, myQna: MyQna) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(myQna: MyQna, pos: Int) {
        mGlide.load(myQna.productImgUrl)
            .placeholder(R.drawable.common_img_empty_basic_01)
            .rounding(binding.root.resources.getDimension(R.dimen.round_corner).toInt())
            .thumbnail(0.1f)
            .into(binding.productIv)

        binding.brandNameTv.text = myQna.storeName

        binding.productNameTv.text = myQna.productName

        binding.qnaDateTv.text = myQna.date

        binding.qnaContentTv.text = myQna.question.trim()

        // A question counts as answered only when answer is non-null and non-empty; editing is
        // then hidden, delete stays, and the answer rows are shown.
        if (myQna.answer?.isNotEmpty() == true) {
            binding.qnaStateTv.text = itemView.context.getString(R.string.qna_state_complete)
            binding.qnaStateTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.binding1))
            binding.qnaUpdateBtn.hide()
            binding.qnaDeleteBtn.show()
            binding.qnaA.show()
            binding.qnaAnswerTv.show()
            binding.qnaAnswerTv.text = myQna.answer
        } else {
            binding.qnaStateTv.text = itemView.context.getString(R.string.qna_state_waiting)
            binding.qnaStateTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.binding6))
            binding.qnaUpdateBtn.show()
            binding.qnaDeleteBtn.show()
            binding.qnaA.hide()
            binding.qnaAnswerTv.hide()
        }

        // The divider is made invisible only when adapterPosition is exactly one more than pos,
        // for example adapterPosition 5 with pos 4.
        if (adapterPosition - 1 == pos) {
            binding.divider.toInvisible()
        } else {
            binding.divider.show()
        }

        if (myQna.isSecret.toBoolean()) {
            binding.secretBadge.root.show()
        } else {
            binding.secretBadge.root.hide()
        }
        binding.brandNameTv.setOnSafeClick {
            // 해당 아이템 클릭시 상품으로 이동
            moveCallback(myQna.productId)
        }

        binding.productNameTv.setOnSafeClick {
            moveCallback(myQna.productId)
        }
        binding.productIv.setOnSafeClick {
            moveCallback(myQna.productId)
        }
        // Delete and edit read adapterPosition at click time rather than the pos given at bind
        // time, so they report the row's current place.
        binding.qnaDeleteBtn.setOnSafeClick { deleteCallback(adapterPosition, myQna.id) }
        binding.qnaUpdateBtn.setOnSafeClick { updateCallback(adapterPosition, myQna) }
    }
}
