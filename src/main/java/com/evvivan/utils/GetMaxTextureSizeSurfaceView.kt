/*
 * A GL surface that installs a MaxTextureSizeRenderer at construction, which starts its render
 * thread, and makes its own background transparent.
 */
package com.evvivan.utils

import android.content.Context
import android.graphics.Color
import android.opengl.GLSurfaceView
import android.view.SurfaceHolder

class GetMaxTextureSizeSurfaceView(context: Context?) : GLSurfaceView(context), SurfaceHolder.Callback {
    private var renderer: MaxTextureSizeRenderer = MaxTextureSizeRenderer()

    init {
        setRenderer(renderer)
        setBackgroundColor(Color.TRANSPARENT)
    }
}
