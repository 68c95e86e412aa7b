/*
 * Sets item offsets for one section's list according to the layout type given at construction:
 * two-column grids, horizontal swipe rows, or a gallery with equal spacing on all four sides.
 * Spacing values are read from dimension resources on each call, and a layout type with no branch
 * leaves the rect unchanged.
 */
package app.like.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import payment.SectionLayoutType
import viewutils.dimen

class ItemSpacingDecoration(
    private val layoutType: Int
): RecyclerView.ItemDecoration() {

    private fun isInLastRow(position: Int, itemCount: Int) : Boolean {
        // Treats the list as two columns: with 6 items the threshold is 4, so positions 4 and 5
        // are the last row, and with 5 items only position 4 is.
        return position >= itemCount - (if(itemCount % 2 == 0) 2 else 1)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        if (position < 0) return

        val horizontalPadding = parent.dimen(R.dimen.margin_section_horizontal)
        val verticalSpacing = parent.dimen(R.dimen.card_vspace)

        when (layoutType) {
            SectionLayoutType.GRID_2X2.value, SectionLayoutType.GRID_3X2.value -> {
                val bottom = if(isInLastRow(position, itemCount)) 0 else verticalSpacing
                // Even positions are the left column, with full padding on the outer edge and half
                // toward the neighbour, so the two halves make one full padding between columns.
                if (position % 2 == 0) {
                    setOffsets(outRect, horizontalPadding, horizontalPadding / 2, 0, bottom)
                } else {
                    setOffsets(outRect, horizontalPadding / 2, horizontalPadding, 0, bottom)
                }
            }
            SectionLayoutType.SMALL_SWIPE.value, SectionLayoutType.SWIPE.value -> {
                // Only the first card gets a left margin, and each later card is spaced by the
                // previous card's right margin.
                if (position == 0) {
                    setOffsets(outRect, horizontalPadding, horizontalPadding, 0, 0)
                } else {
                    setOffsets(outRect, 0, horizontalPadding, 0, 0)
                }
            }
            SectionLayoutType.GALLERY.value -> {
                val sidePadding = parent.dimen(R.dimen.card_hspace)
                setOffsets(outRect, sidePadding, sidePadding, sidePadding, sidePadding)
            }
        }
    }

    /**
     * A null top or bottom keeps the rect's existing value, though every call in this class passes
     * both.
     */
    private fun setOffsets(rect: Rect, left: Int, right: Int, top: Int? = null, bottom: Int? = null) {
        rect.left = left
        rect.right = right
        top?.let { rect.top = top }
        bottom?.let { rect.bottom = bottom }
    }
}
