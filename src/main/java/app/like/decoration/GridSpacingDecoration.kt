/*
 * Spaces grid cells by adapter position rather than by span index, and skips a header when the
 * adapter is DialogTags and reports one. Horizontal spacing is split in half between neighbouring
 * cells. Edge columns get half the edge spacing on their outer side, and every row after the first
 * gets a top gap.
 */
package app.like.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DialogTags

class GridSpacingDecoration(
    private var horizontalSpacing: Int = 0,
    private var edgeSpacing: Int = 0,
    private var verticalSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? DialogTags
        // Unchecked cast, so a layout manager that is not a GridLayoutManager throws
        // ClassCastException here.
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        var itemPosition = parent.getChildAdapterPosition(view)
        if (adapter != null && adapter.useHeader()) {
            // Shifts positions so the first item after the header counts as index 0; the header
            // becomes -1 and gets no offsets, as does NO_POSITION.
            itemPosition -= 1
        }
        if (itemPosition < 0) return

        // Treats each item as one span; for example, spanCount 3 and position 4 give column 1.
        val spanPosition = itemPosition % spanCount
        val equalHorizontalSpacing = horizontalSpacing / 2
        when (spanPosition) {
            0 -> {
                outRect.left = edgeSpacing / 2
                if (horizontalSpacing > 0) {
                    outRect.right = equalHorizontalSpacing
                }
            }
            // With spanCount 1 the 0 branch matches first, so a single column gets only the left
            // edge spacing.
            spanCount - 1 -> {
                outRect.right = edgeSpacing / 2
                if (horizontalSpacing > 0) {
                    outRect.left = equalHorizontalSpacing
                }
            }
            else -> if (horizontalSpacing > 0) {
                outRect.left = equalHorizontalSpacing
                outRect.right = equalHorizontalSpacing
            }
        }

        // First-row items get no top gap, so vertical spacing appears only between rows.
        if (itemPosition >= spanCount) {
            outRect.top = verticalSpacing
        }
    }
}
