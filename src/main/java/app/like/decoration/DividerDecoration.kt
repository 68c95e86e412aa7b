/*
 * Draws a drawable divider under RecyclerView children and reserves room for it. The constructor
 * resolves the drawable and the optional side insets once. getItemOffsets adds the drawable's
 * intrinsic height below each item. onDraw paints the drawable into that gap, between the parent's
 * padded edges narrowed by the insets.
 */
package app.like.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseProgressAdapter

import com.evvivan.R
class DividerDecoration(context: Context, @DrawableRes dividerDrawableRes: Int = R.drawable.divider_decoration_021e, @DimenRes leftOffsetDimenRes: Int = 0, @DimenRes rightOffsetDimenRes: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * Nullable: when null, the offsets are zero and onDraw returns at once.
     */
    private val divider = ContextCompat.getDrawable(context, dividerDrawableRes)
    private var leftOffset = 0
    private var rightOffset = 0

    /**
     * A resource id of 0 means no inset, so the offset stays 0 and no dimension lookup is made.
     */
    init {
        if (leftOffsetDimenRes != 0) {
            leftOffset = context.resources.getDimensionPixelSize(leftOffsetDimenRes)
        }
        if (rightOffsetDimenRes != 0) {
            rightOffset = context.resources.getDimensionPixelSize(rightOffsetDimenRes)
        }
    }

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) return
        val left = parent.paddingLeft + leftOffset
        val right = parent.width - parent.paddingRight - rightOffset
        // One less than the attached child count, so the last visible child gets no divider; for
        // example, 5 children draw under indices 0 to 3.
        val childCount = parent.childCount - 1

        (0 until childCount).forEach { itemNum ->
            // No divider below the header row
            if (itemNum == 0) {
                val adapter = parent.adapter
                if (adapter is BaseProgressAdapter) {
                    // return@forEach skips only index 0; the loop goes on for the remaining
                    // children.
                    if (adapter.useHeader()) return@forEach
                }
            }
            val child = parent.getChildAt(itemNum)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Starts below the child's bottom margin, so the divider fills the space reserved by
            // getItemOffsets.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }
}
