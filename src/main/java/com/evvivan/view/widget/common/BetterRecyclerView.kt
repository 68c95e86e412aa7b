/*
 * A RecyclerView that refuses to intercept a move until the active pointer has gone past the touch
 * slop along an axis the layout manager can scroll. Down events record the active pointer and its
 * start point, and move events compare the current point with that start. Once the list is
 * dragging, every move goes straight to RecyclerView. setScrollingTouchSlop keeps the local slop
 * equal to the one RecyclerView uses.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class BetterRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The pointer whose movement is measured; it is -1 until the first down event.
     */
    private var activePointerId: Int = -1
    private var initialX: Int = 0
    private var initialY: Int = 0
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * A move is only intercepted once it passes the touch slop
     * in a direction the layout manager can scroll.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                // Adding 0.5 before truncating rounds non-negative coordinates to the nearest
                // pixel, so 12.6 becomes 13.
                initialX = (e.x + 0.5f).toInt()
                initialY = (e.y + 0.5f).toInt()
                super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val index = e.actionIndex

                // A second finger becomes the tracked pointer and resets the start point, so its
                // slop is measured from where it touched.
                activePointerId = e.getPointerId(index)
                initialX = (e.getX(index) + 0.5f).toInt()
                initialY = (e.getY(index) + 0.5f).toInt()
                super.onInterceptTouchEvent(e)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                // The tracked pointer is absent from this event, so the move is left to the
                // children.
                if (index < 0) {
                    return false
                }

                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                return if (scrollState != SCROLL_STATE_DRAGGING) {
                    val dx = x - initialX
                    val dy = y - initialY

                    // A layout manager must be set before touches arrive, or the !! throws.
                    val canScrollHorizontally = layoutManager!!.canScrollHorizontally()
                    val canScrollVertically = layoutManager!!.canScrollVertically()

                    // Example with slop 8 on a horizontal-only list: dx 10 and dy 20 fail the
                    // first clause, because |dx| < |dy| and vertical scrolling is off. The second
                    // clause needs vertical scrolling, so the move is not intercepted and a child
                    // can take it.
                    val startScroll = canScrollHorizontally && abs(dx) > touchSlop &&
                            (abs(dx) >= abs(dy) || canScrollVertically) ||
                            canScrollVertically && abs(dy) > touchSlop &&
                            (abs(dy) >= abs(dx) || canScrollHorizontally)

                    // This short-circuits, so RecyclerView only sees this move once the slop test
                    // passes.
                    startScroll && super.onInterceptTouchEvent(e)
                } else {
                    super.onInterceptTouchEvent(e)
                }
            }
            else -> {
                super.onInterceptTouchEvent(e)
            }
        }
    }

    /**
     * Keeps touchSlop in step with the slop RecyclerView uses; any other constant leaves it
     * unchanged.
     */
    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)

        val vc = ViewConfiguration.get(context)

        when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> {
                touchSlop = vc.scaledTouchSlop
            }
            TOUCH_SLOP_PAGING -> {
                touchSlop = vc.scaledPagingTouchSlop
            }
        }
    }

    companion object
}
