/*
 * Binds a point info card whose guide section expands or collapses when the notice text, the guide
 * title or the arrow is tapped. toggleGuide flips guideContainer's visibility and the arrow icon
 * together. The first time it runs with an empty container, it inflates one GuideCircleBinding row
 * per entry of the point_guide_arr string array. The rows are kept after that, so later toggles
 * only show or hide them.
 */
package app.adapter3

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.evvivan.R
import com.evvivan.model.PointUserInfo
import app.databinding.GuideCircleBinding
import app.databinding.PointInfoBinding

class PointGuideViewHolder(val binding: PointInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Applies the text, color, font, letter spacing of -0.05 em and no font padding.
     * setLineSpacing adds gap_7 to the normal line height, since the multiplier is 1.0.
     */
    private fun styleGuideText(textView: TextView, content: String) = with(textView) {
        text = content
        setTextColor(context.resources.getColor(R.color.purplish_grey_two, null))
        typeface = ResourcesCompat.getFont(context, R.font.notokr_regular)
        letterSpacing = -0.05f
        includeFontPadding = false
        setLineSpacing(resources.getDimension(R.dimen.gap_7), 1.0f)
    }

    private fun onNotiClick(view: View) {
        toggleGuide()
    }

    private fun onGuideTitleClick(view: View) {
        toggleGuide()
    }

    private fun onArrowClick(view: View) {
        toggleGuide()
    }

    private fun toggleGuide() = with(binding) {
        // isHidden is the state before the toggle, so true means the guide is about to open and
        // gets arrow_up.
        val isHidden = !guideContainer.isVisible

        with(arrowIv) {
            setImageResource(
                if (isHidden) R.drawable.arrow_up    // 열린 상태일 때
                else R.drawable.ic_arrow_down // 닫힌 상태일 때

            )
        }

        guideContainer.isVisible = isHidden

        // Rows are built only on the first toggle that finds the container empty.
        if (guideContainer.childCount <= 0) {
            val guideMarginDp = guideContainer.resources.getDimension(R.dimen.point_guide_margin_dp).toInt()
            guideContainer.resources.getStringArray(R.array.point_guide_arr)
                .forEachIndexed { index, content ->
                    val layoutMarginDp = if (index == 0) 0 else guideMarginDp
                    val guideBinding =
                        GuideCircleBinding.inflate(LayoutInflater.from(guideContainer.context), guideContainer, false)
                            .apply {
                                styleGuideText(this.guideText, content)
                            }
                    // The cast works because inflating against guideContainer with attachToParent
                    // false gives the root layout params generated by that parent, and these must
                    // be LinearLayout.LayoutParams.
                    val layoutParams = guideBinding.root.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, layoutMarginDp, 0, 0)
                    guideBinding.root.layoutParams = layoutParams
                    guideContainer.addView(guideBinding.root)
                }
        }
    }

    fun onBind(data: PointUserInfo) = with(binding) {
        setVariable(29, data)
        // Applies the bound data now rather than on the next frame, so the card shows current
        // values before it is drawn.
        executePendingBindings()

        // All three listeners lead to toggleGuide, and each bind replaces the previous listener on
        // each view.
        binding.notiTv.setOnClickListener { onNotiClick(it) }

        binding.guideTitleTv.setOnClickListener { onGuideTitleClick(it) }

        binding.arrowIv.setOnClickListener { onArrowClick(it) }
    }
}
