package com.evvivan.utils

import android.content.Context

/** Height of an image drawn at the device width less [margin] on each side, keeping its own ratio. */
object ImageSizeCalculator {

    fun getImageHeight(context: Context, margin: Int, width: Int, height: Int): Int {
        // An image without a known size is drawn square.
        if (width <= 0 || height <= 0) return LayoutSizeUtil.getImageWidthByDevice(context, margin)
        return LayoutSizeUtil.getImageWidthByDevice(context, margin) * height / width
    }
}
