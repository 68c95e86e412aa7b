/*
 * Sets per-item spacing in a grid laid out by GridLayoutManager. The first span column gets the
 * spacing dimension on its left and half the margin on its right, every other column the mirror of
 * that, and each such item gets a fixed bottom gap.
 */
package app.like.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvivan.R
class GridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Dimensions are read on every offset call and truncated to whole pixels by toInt.
        val spacing = parent.context.resources.getDimension(R.dimen.grid_item_decoration_0677).toInt()
        val margin = parent.context.resources.getDimension(R.dimen.grid_item_decoration_067b).toInt()
        val bottom = parent.context.resources.getDimension(R.dimen.grid_item_decoration_06ae).toInt()

        // Views without GridLayoutManager params keep whatever the super call set.
        val params = (view.layoutParams as? GridLayoutManager.LayoutParams)
        params?.let {
            if (it.spanIndex == 0) {
                outRect.left = spacing
                outRect.right = margin / 2
            } else {
                outRect.left = margin / 2
                outRect.right = spacing
            }
            outRect.bottom = bottom
        }
    }
}
