/*
 * Gives grid items left and right offsets chosen by span index, plus a bottom gap from its own
 * dimension. getItemOffsets reads the three dimensions, takes the span index from the
 * GridLayoutManager params and writes the helper's (left, right) pair into the rect.
 */
package app.like.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvivan.R
class GridPairSpacingDecoration : RecyclerView.ItemDecoration() {

    /**
     * Span 0 gets (spacing, margin / 2), any other span (margin / 2, spacing); for example,
     * spacing 16 and margin 10 give (16, 5) and (5, 16).
     */
    private fun computeSpacingPair(spanIndex: Int, spacing: Int, margin: Int): Pair<Int, Int> {
        val left: Int = if (spanIndex == 0) {
            spacing
        } else {
            margin / 2
        }
        val right: Int = if (spanIndex == 0) {
            margin / 2
        } else {
            spacing
        }
        return Pair(left, right)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val spacing = parent.context.resources.getDimension(R.dimen.grid_item_decoration_0677).toInt()
        val margin = parent.context.resources.getDimension(R.dimen.grid_item_decoration_067b).toInt()
        val bottom = parent.context.resources.getDimension(R.dimen.grid_pair_spacing_decoration_02aa).toInt()

        // Returns early for non-grid params, which leaves the rect as the super call set it, with
        // no bottom gap.
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        computeSpacingPair(params.spanIndex, spacing, margin).run {
            outRect.left = first
            outRect.right = second
        }

        outRect.bottom = bottom
    }
}
