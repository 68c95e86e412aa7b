// Stand-in for the Braze SDK's view helpers (com.braze:android-sdk-ui): dp to pixels by screen density.
package com.braze.ui.support

import android.content.Context

object ViewUtils {
    @JvmStatic
    fun convertDpToPixels(context: Context, valueInDp: Double): Double =
        valueInDp * context.resources.displayMetrics.density
}
