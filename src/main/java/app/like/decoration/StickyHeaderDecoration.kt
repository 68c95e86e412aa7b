/*
 * Draws a copy of the current section header pinned to the top of a RecyclerView, and lets the
 * next header push it upward as that header scrolls in. On each draw pass it finds the child under
 * the top padding, walks back through adapter positions with isHeader to its header, binds that
 * header into a separate ViewHolder and measures it outside the list. The bound holder is cached
 * by position and view type, and the init block clears the cache on whole-data changes and on
 * layout changes. The adapter must be set before construction, because init registers its observer
 * on the adapter present at that time.
 */
package app.like.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(
    recyclerView: RecyclerView,
    private val isHeader: (Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * Pairs an adapter position with a ViewHolder made only for drawing onto the canvas, never
     * added to the RecyclerView's children.
     */
    private var cachedHeader: Pair<Int, RecyclerView.ViewHolder>? = null

    init {
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                cachedHeader = null
            }
        })
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            cachedHeader = null
        }
    }

    override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, recyclerView, state)

        val topChild = findTopChild(recyclerView) ?: return
        val topChildPosition = recyclerView.getChildAdapterPosition(topChild)

        if (topChildPosition == RecyclerView.NO_POSITION) return
        val headerView = getStickyHeaderView(topChildPosition, recyclerView) ?: return
        val nextHeader = findNextHeader(headerView, recyclerView)

        if (nextHeader != null) {
            drawPushedHeader(canvas, headerView, nextHeader)
        } else {
            drawAtOffset(canvas, headerView, recyclerView.paddingTop)
        }
    }

    private fun drawAtOffset(canvas: Canvas, view: View, offset: Int) {
        canvas.save()
        canvas.translate(0f, offset.toFloat())
        view.draw(canvas)
        canvas.restore()
    }

    private fun drawPushedHeader(canvas: Canvas, headerView: View, nextHeader: View) {
        canvas.save()
        // headerView was laid out at y 0, so only its height matters: with the next header's top
        // at 30 and a height of 50, the copy draws at -20 and looks pushed up.
        val translateY = nextHeader.top - headerView.height
        canvas.translate(0f, translateY.toFloat())
        headerView.draw(canvas)
        canvas.restore()
    }

    private fun measureAndLayout(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Width comes from the parent's width minus horizontal padding, resolved against the
        // header's layout params; height is unconstrained, so the header takes its natural height.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingStart + parent.paddingEnd, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        // Laying out at the origin makes bottom equal the measured height, which findNextHeader
        // relies on; the on-screen position comes only from canvas translation.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun findChildAtY(recyclerView: RecyclerView, y: Int): View? {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)

            val bounds = Rect()
            recyclerView.getDecoratedBoundsWithMargins(child, bounds)

            if (bounds.bottom > y && bounds.top <= y) {
                return child
            }
        }
        return null
    }

    private fun findNextHeader(headerView: View, recyclerView: RecyclerView): View? {
        // y is the first line below the pinned header, so a header child crossing that line starts
        // the push.
        val y = headerView.bottom + recyclerView.paddingTop
        val nextHeader = findChildAtY(recyclerView, y) ?: return null

        val nextPosition = recyclerView.getChildAdapterPosition(nextHeader)
        if (!isHeader(nextPosition)) return null

        return nextHeader
    }

    private fun getStickyHeaderView(topChildPosition: Int, recyclerView: RecyclerView): View? {
        recyclerView.adapter ?: return null
        val headerPosition = findHeaderPosition(topChildPosition)

        if (headerPosition == RecyclerView.NO_POSITION) return null
        return bindHeaderView(headerPosition, recyclerView)
    }

    private fun bindHeaderView(headerPosition: Int, recyclerView: RecyclerView): View {
        val adapter = recyclerView.adapter!!
        val viewType = adapter.getItemViewType(headerPosition)

        if (cachedHeader?.first != headerPosition || cachedHeader?.second?.itemViewType != viewType) {
            val viewHolder = adapter.createViewHolder(recyclerView, viewType)
            adapter.onBindViewHolder(viewHolder, headerPosition)
            measureAndLayout(recyclerView, viewHolder.itemView)
            cachedHeader = Pair(headerPosition, viewHolder)
        }

        return cachedHeader!!.second.itemView
    }

    private fun findHeaderPosition(topChildPosition: Int): Int {
        // Scans backward from the top child, so a top child that is itself a header becomes the
        // sticky header, and with no header above nothing is drawn.
        for (i in topChildPosition downTo 0) {
            if (isHeader(i)) return i
        }
        return RecyclerView.NO_POSITION
    }

    private fun findTopChild(recyclerView: RecyclerView): View? {
        return recyclerView.findChildViewUnder(recyclerView.paddingStart.toFloat(), recyclerView.paddingTop.toFloat())
    }
}
