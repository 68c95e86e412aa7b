/*
 * Strips each TabLayout tab's side padding and minimum width, then sets margins: an outer margin
 * at both ends and an inner margin between tabs.
 */
package com.evvivan.utils

import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

object TabIndicatorUtil {

    private fun setHorizontalMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
        params.marginStart = start
        params.marginEnd = end
    }

    fun setUpSearchIndicatorWidth(tabLayout: TabLayout, outerMargin: Int, innerMargin: Int) {
        // Tab views sit under the layout's first child, and if that child is not a ViewGroup the
        // call returns without changing anything.
        val tabStrip = tabLayout.getChildAt(0) as? ViewGroup ?: return

        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)

            // 1. 패딩 & 기본 최소 width 제거
            tabView.minimumWidth = 0
            tabView.setPadding(0, tabView.paddingTop, 0, tabView.paddingBottom)

            // 2. margin 설정
            val lp = tabView.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
            when (i) {
                0 -> setHorizontalMargins(lp, outerMargin, innerMargin)  // 첫 탭: 외각, 내각
                // With three tabs, the first gets outer/inner, the middle gets 0/inner and the
                // last gets 0/outer; a lone tab matches index 0 first and gets outer/inner.
                tabStrip.childCount - 1 -> setHorizontalMargins(lp, 0, outerMargin) // 마지막 탭: 내각, 외각
                else -> setHorizontalMargins(lp, 0, innerMargin) // 중간 탭: 양쪽 내각
            }

        }

        tabLayout.invalidate()
    }

}
