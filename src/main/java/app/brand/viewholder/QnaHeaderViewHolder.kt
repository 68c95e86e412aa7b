/*
 * Binds the Q&A list header: the title with the total question count appended in the accent color,
 * plus a write button that forwards to the caller's action callback.
 */
package app.brand.viewholder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ReviewWriteBannerBinding
import com.evvivan.model.QnaList
import viewutils.setOnSafeClick

class QnaHeaderViewHolder(val binding: ReviewWriteBannerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(qnaList: QnaList?, actionBlock: ((Int, Any?, ImageView?) -> Unit)?) {
        val title = binding.root.resources.getString(R.string.my_qna)
        val data = qnaList?.data
        // A null list or null data counts as zero, which leaves only the bare title.
        val count = data?.allCount ?: 0
        val totalText = title + if (count > 0) " $count" else ""

        var spannableString: CharSequence = totalText // If no count, spannableString is just totalText

        if (count > 0) {
            val builder = SpannableStringBuilder(totalText)
            // For example, a 5-character title with count 12 colors indexes 5 to 8, which is the
            // leading space plus "12".
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.colorAccent)),
                title.length, // Highlight the count part after the title
                totalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString = builder
        }

        binding.titleTv.text = spannableString

        binding.writeBtn.setOnSafeClick {
            // The callback receives action code 1 with no extras; if actionBlock is null, the
            // click does nothing.
            actionBlock?.invoke(1, null, null)
        }
    }
}
