package app.brand.viewholder

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.InquiryBinding
import com.evvivan.model.Qna
import app.format.toBoolean
import viewutils.hide
import viewutils.setOnSafeClick
import viewutils.show

/**
 * One of the member's own inquiries in BrandInquiryAdapter. The first one carries the section
 * title; the update and delete buttons report 2 and 3 and the inquiry through onClickFunc.
 */
class MyBrandInquiryHolder(val binding: InquiryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        list: ArrayList<Qna>,
        position: Int,
        brandNm: String,
        onClickFunc: ((Int, Any?, ImageView?) -> Unit)?
    ) {
        val item = list[position]
        val qna = binding.inquiryView

        binding.titleTv.isVisible = position == 0
        binding.titleTv.text = binding.titleTv.context.getString(R.string.my_qna)

        qna.topDivider.isVisible = false
        qna.qnaStateTv.text =
            qna.qnaStateTv.context.getString(if (item.answer != null) R.string.complete else R.string.waiting)
        qna.qnaStateTv.setTextColor(
            ContextCompat.getColor(
                qna.qnaStateTv.context, if (item.answer != null) R.color.colorAccent else R.color.gray
            )
        )

        // The member sees the text of their own secret questions, with the badge beside it.
        qna.secretBadge.root.isVisible = item.isSecret.toBoolean()
        qna.qnaContentTv.show()
        qna.qnaContentTv.text = item.question.trim()
        qna.accountTv.text = item.account
        qna.writeDateTv.text = item.date ?: "-"

        if (item.answer != null) {
            qna.answerGroup.show()
            qna.qnaAnswerTv.text = item.answer
            qna.brandAccountTv.text = brandNm
            qna.answerDateTv.text = item.answerDate ?: "-"
            // An answered inquiry can only be deleted.
            qna.qnaUpdateBtn.hide()
        } else {
            qna.answerGroup.hide()
            qna.qnaUpdateBtn.show()
        }
        qna.qnaDeleteBtn.show()

        qna.qnaUpdateBtn.setOnSafeClick { onClickFunc?.invoke(2, item, null) }
        qna.qnaDeleteBtn.setOnSafeClick { onClickFunc?.invoke(3, item, null) }

        qna.bottomDivider.visibility = if (list.size - 1 == position) View.INVISIBLE else View.VISIBLE
    }
}
