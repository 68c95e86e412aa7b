/*
 * Gives every item the same left and right padding from one dimension, and a bottom gap only to
 * the first four adapter positions.
 */
package app.like.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.evvivan.R
class ProductSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = parent.resources.getDimension(R.dimen.product_spacing_decoration_048f).toInt()
        outRect.right = parent.resources.getDimension(R.dimen.product_spacing_decoration_048f).toInt()
        val position = parent.getChildAdapterPosition(view)
        // Positions 0 to 3 get the bottom gap; later positions and NO_POSITION (-1) get 0.
        outRect.bottom = when (position) {
            0, 1, 2, 3 -> parent.resources.getDimension(R.dimen.product_spacing_decoration_048e).toInt()
            else -> 0
        }
    }
}
