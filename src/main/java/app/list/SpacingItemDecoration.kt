/*
 * Adds per-item spacing chosen by a grid mode code resolved through GridMode.safeValueOf.
 */
package app.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(val layoutType: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A negative position (NO_POSITION) means the view has no adapter position, as for a view
        // just removed, so no offset is set.
        if (parent.getChildAdapterPosition(view) < 0) {
            return
        }
        val type = app.common.enums.GridMode.safeValueOf(layoutType)
        when (type) {
            app.common.enums.GridMode.NONE -> {
                return
            }
            app.common.enums.GridMode.GRID_4xN -> {
                // Only the top edge gets spacing_s pixels.
                outRect.top = parent.context.resources.getDimensionPixelSize(app.resources.DimenResIds.spacing_s)
                outRect.bottom = 0
                outRect.left = 0
                outRect.right = 0
            }
        }
    }
}
