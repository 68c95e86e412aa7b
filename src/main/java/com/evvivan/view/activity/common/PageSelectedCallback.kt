/*
 * Page-change callback whose onPageSelected only defers to the base class.
 */
package com.evvivan.view.activity.common

import androidx.viewpager2.widget.ViewPager2

class PageSelectedCallback : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }
}
