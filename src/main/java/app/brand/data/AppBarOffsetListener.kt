/*
 * Turns app bar offsets into callbacks: every offset reports whether it is zero, and the expanded
 * or collapsed callback runs once each time the bar crosses 90% of its scroll range, with
 * isTransparent remembering the last state.
 */
package app.brand.data

import com.google.android.material.appbar.AppBarLayout

interface AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (appBarLayout != null) {
            val totalScrollRange = appBarLayout.totalScrollRange
            if (verticalOffset == 0) {
                isZeroVerticalOffset.invoke(true)
            } else {
                isZeroVerticalOffset.invoke(false)
            }
            if (verticalOffset == 0 && totalScrollRange == 0) {
                return
            }

            // The share of the range scrolled: offset -180 over a range of 200 gives 0.9 and stays
            // expanded, while -190 gives 0.95 and collapses.
            val progress = Math.abs(verticalOffset).toFloat() / totalScrollRange

            if (0f <= progress && progress <= 0.9f) {
                if (isTransparent) {
                    return
                }

                expandedAppbar.invoke()
                isTransparent = true
            } else {
                if (!isTransparent) {
                    return
                }

                collapsedAppbar.invoke()
                isTransparent = false
            }
        }
    }

    var isZeroVerticalOffset: (Boolean) -> Unit

    var isTransparent: Boolean

    var expandedAppbar: () -> Unit

    var collapsedAppbar: () -> Unit
}
