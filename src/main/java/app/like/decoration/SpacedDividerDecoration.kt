/*
 * Spaces list rows with vertical and side margins and draws a thin divider below each row,
 * treating a leading header row and a progress row specially by their view types from
 * BaseProgressAdapter. getItemOffsets records whether a header appeared, and onDrawOver records
 * whether a header child was drawn; both flags stay set across later passes on this instance. Each
 * divider sits at the row's bottom plus topSpacing, inset by the side spacing.
 */
package app.like.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter

class  SpacedDividerDecoration(
    private val topSpacing: Float,
    private val bottomSpacing: Float,
    private val sideSpacing: Float,
    private val dividerHeight: Float,
) : RecyclerView.ItemDecoration() {

    /**
     * Once the header's view type has been seen, position 1 drops its top gap so the first real
     * row sits directly under the header.
     */
    private var hasLeadingHeader = false
    private var headerSeen = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        when ((parent.adapter as? BaseProgressAdapter?)?.getItemViewType(position)) {
            Int.MIN_VALUE -> { // 상단 Header Type일 때.
                hasLeadingHeader = true
                return
            }
            -2147483647 -> { // Progress.
                outRect.set(sideSpacing.toInt(), topSpacing.toInt(), sideSpacing.toInt(), bottomSpacing.toInt())
                return
            }
        }

        // The last item gets no bottom gap and the first no top gap, so gaps appear only between
        // rows, while the progress row has already returned with all four sides set.
        if (position != state.itemCount - 1) {
            outRect.bottom = bottomSpacing.toInt()
        }
        if (position != 0) {
            outRect.top = topSpacing.toInt()
        }
        if (hasLeadingHeader && position == 1) {
            outRect.top = 0
        }

        outRect.left = sideSpacing.toInt()
        outRect.right = outRect.left
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = Paint().apply { color = ContextCompat.getColor(parent.context, R.color.dvdr_level01) }

        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            when ((parent.adapter as? BaseProgressAdapter?)?.getItemViewType(position)) {
                Int.MIN_VALUE -> headerSeen = true
                else -> {
                    // After a header has been seen, the last visible child gets no divider.
                    if (headerSeen && i == parent.childCount - 1) continue
                    canvas.drawRect(
                        sideSpacing,
                        view.bottom.toFloat() + topSpacing,
                        parent.width - sideSpacing,
                        view.bottom.toFloat() + topSpacing + dividerHeight,
                        paint
                    )
                }
            }
        }
    }
}
