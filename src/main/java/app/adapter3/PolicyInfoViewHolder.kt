/*
 * Shows a fixed notice about attached files and builds it once in init, since it uses no item
 * data; the highlighted phrase is styled through TextHelper with the bold font and also
 * underlined.
 */
package app.adapter3

import android.text.Spanned
import android.text.style.UnderlineSpan
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleInfoBinding
import com.evvivan.R
import com.evvivan.utils.TextHelper

class PolicyInfoViewHolder(binding: TitleInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        val info = binding.root.context.getString(R.string.review_write_file_attached_info)
        val point = binding.root.context.getString(R.string.review_write_file_attached_info_point)
        val ss = TextHelper.getCustomTypefaceSpannable(binding.root.context, info, point, R.font.pro_bold)
        val idx = info.indexOf(point)
        val us = UnderlineSpan()
        // The underline starts where point first occurs in info, and EXCLUSIVE_INCLUSIVE lets text
        // inserted at its end join the span.
        ss.setSpan(us, idx, idx + point.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.infoTv.text = ss
    }
}
