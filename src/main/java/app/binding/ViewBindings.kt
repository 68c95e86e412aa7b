/*
 * Static view helpers. One gives each banner list item except the first a top gap. The other
 * switches a ViewPager2 between a rounded, side-inset style and a flat, edge-to-edge style by
 * changing its background, outline clipping and margins together.
 */
package app.binding

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.extensions.clearItemDecoration

object ViewBindings {

    @JvmStatic
    fun initBannerScrollType(view: RecyclerView, scrollType: Int?) {
        // A null scroll type leaves existing decorations as they are; otherwise the value itself
        // is not used.
        if (scrollType == null) return

        view.clearItemDecoration()
        val topSpacing = view.resources.getDimension(R.dimen.spacing12).toInt()
        view.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    child: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val pos = parent.getChildAdapterPosition(child)
                    // Position 0 keeps a zero offset, so spacing12 appears between items but not
                    // above the list.
                    if (pos != 0) outRect.top = topSpacing
                }
            }
        )

    }

    @JvmStatic
    fun setRound(view: ViewPager2, round: Boolean) {
        if (round) {
            val sideSpacing = view.resources.getDimension(R.dimen.spacing20).toInt()
            view.background = ContextCompat.getDrawable(view.context ,R.drawable.background_npay_plan_center_round)
            // Clipping to the outline taken from the rounded background is what rounds the page
            // corners.
            view.clipToOutline = true
            // This cast requires MarginLayoutParams from the parent; any other type throws
            // ClassCastException.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(sideSpacing,0,sideSpacing,0)
        } else {
            view.background = null
            view.clipToOutline = false
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0,0,0,0)
        }
    }
}
