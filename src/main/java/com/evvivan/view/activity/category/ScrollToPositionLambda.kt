/*
 * Launches a coroutine that waits 200 ms. It then scrolls the category list so the item at
 * position sits 100 dp, converted to pixels, from the top.
 */
package com.evvivan.view.activity.category

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewutils.DimenUtil

internal fun CoroutineScope.scrollToPosition(activity: CategoryDetailActivity, position: Int) {
    launch {
        delay(200)
        // If the layout manager is not a LinearLayoutManager, the cast gives null and nothing
        // scrolls.
        val layoutManager = activity.binding.categoryRv.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(position , DimenUtil.convertDpToPx(activity,100f))
    }
}
