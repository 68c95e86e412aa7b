/*
 * Dot indicator for a ViewPager or ViewPager2 that holds one ImageView per page and restyles every
 * dot when a page is selected. setUpIndicator rebuilds the dots for the pager's current item and
 * then hooks page selection to selectDot. The ViewPager2 form also forwards each selected position
 * to the caller.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import viewutils.getDp
import com.evvivan.R

class FilledCircleIndicator @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attr, defStyleAttr) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private fun rebuildDots(totalCount: Int, currentPosition: Int) {
        removeAllViews()
        for (i in 0 until totalCount) {
            // Only the first dot starts on, and the selectDot call right after restyles every dot
            // for the real position.
            val createDot = i == 0
            val dot = ImageView(context)
            styleDot(dot, isOnDot = createDot, isFirstDot = createDot)
            addView(dot)
        }
        selectDot(currentPosition)
    }

    private fun styleDot(dot: ImageView, isOnDot: Boolean, isFirstDot: Boolean) {
        // On dots are 6 dp square and off dots 4 dp, and every dot except the first gets a 6 dp
        // left margin. With 3 dots and position 1, the sizes are 4, 6 and 4 dp.
        val onDotSize = LayoutParams(dot.context.getDp(6f), dot.context.getDp(6f))
        val offDotSize = LayoutParams(dot.context.getDp(4f), dot.context.getDp(4f))
        var layoutParams: LayoutParams = if (isOnDot) onDotSize else offDotSize
        if(isFirstDot.not())
            layoutParams.leftMargin = dot.context.getDp(6f)

        dot.layoutParams = layoutParams
        dot.setImageResource(if (isOnDot) R.drawable.bg_filled_white_circle else R.drawable.bg_filled_circle)
    }

    private fun selectDot(position: Int) {
        // styleDot builds new params on each call. A position outside 0 until childCount leaves
        // every dot off.
        children.toList().mapIndexed { index, view ->
            styleDot((view as ImageView), isOnDot = index == position, isFirstDot = index == 0)
        }
    }

    fun setUpIndicator(viewPager: ViewPager, count: Int) {
        rebuildDots(count, viewPager.currentItem)
        // Each call adds another listener, and listeners from earlier calls stay registered.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // do nothing
            }

            override fun onPageSelected(position: Int) {
                selectDot(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // do nothing
            }
        })
    }

    fun setUpIndicator(viewPager: ViewPager2, count: Int, onPageChangeCallback: (position: Int) -> Unit) {
        rebuildDots(count, viewPager.currentItem)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectDot(position)
                onPageChangeCallback(position)
            }
        })
    }
}
