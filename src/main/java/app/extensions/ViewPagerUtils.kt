/*
 * Reaches ViewPager2's internal RecyclerView through reflection to turn off its nested scrolling
 * or to scale its touch slop. Both functions look up private fields by the names "mRecyclerView"
 * and "mTouchSlop", and getDeclaredField throws NoSuchFieldException if no field has that name.
 * The ViewPagerUtils object forwards to these extensions.
 */
package app.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// "mRecyclerView" is ViewPager2's internal RecyclerView field
fun ViewPager2.disableRvNestedScrolling() {
    val mRecyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    mRecyclerViewField.isAccessible = true
    val mRecyclerView = mRecyclerViewField.get(this) as RecyclerView
    // The inner RecyclerView then stops passing nested scroll events to scrolling parents.
    mRecyclerView.isNestedScrollingEnabled = false
}

/**
 * Multiplies the current slop rather than a base value, so calls compound. A slop of 8 px with
 * factor 3 becomes 24, and a second call with 3 makes it 72. A factor of 0 makes the slop 0.
 */
fun ViewPager2.reduceDragSensitivity(multiplyFactor: Int) {
    val mRecyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    mRecyclerViewField.isAccessible = true
    val mRecyclerView = mRecyclerViewField.get(this) as RecyclerView
    val mTouchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    mTouchSlopField.isAccessible = true
    val mTouchSlop = mTouchSlopField.get(mRecyclerView) as Int
    mTouchSlopField.set(mRecyclerView, mTouchSlop * multiplyFactor)
}

object ViewPagerUtils {
    fun disableRvNestedScrolling(viewPager: ViewPager2) = viewPager.disableRvNestedScrolling()
    fun reduceDragSensitivity(viewPager: ViewPager2, multiplyFactor: Int) =
        viewPager.reduceDragSensitivity(multiplyFactor)
}
