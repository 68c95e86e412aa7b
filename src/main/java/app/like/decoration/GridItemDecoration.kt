package app.like.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val spacing = parent.context.resources.getDimension(2131166839).toInt()
        val margin = parent.context.resources.getDimension(2131166843).toInt()
        val bottom = parent.context.resources.getDimension(2131166894).toInt()

        val params = (view.layoutParams as? GridLayoutManager.LayoutParams)
        // Views without grid layout params get no offsets.
        params?.let {
            // Span 0 gets the outer spacing on the left; other spans are mirrored, so the inner
            // gap totals margin.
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
