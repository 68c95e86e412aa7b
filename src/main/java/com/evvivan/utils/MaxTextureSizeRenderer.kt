/*
 * Reads the GPU's maximum texture size once the GL surface is created and saves it through
 * PreferencesManager. Drawing only clears the frame, and a resize only resets the viewport.
 */
package com.evvivan.utils

import android.opengl.GLSurfaceView
import com.evvivan.BaseApplication
import com.evvivan.manager.PreferencesManager
import java.nio.IntBuffer
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class MaxTextureSizeRenderer : GLSurfaceView.Renderer {

    private var maxTextureSize = 0

    override fun onDrawFrame(gl: GL10) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT or GL10.GL_DEPTH_BUFFER_BIT)
    }

    override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
        gl.glViewport(0, 0, width, height)
    }

    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        val intBuffer = IntBuffer.allocate(1)
        gl.glGetIntegerv(GL10.GL_MAX_TEXTURE_SIZE, intBuffer)
        maxTextureSize = intBuffer[0]

        // When the global context is null, the size stays only in the field and is not saved.
        BaseApplication.globalApplicationContext?.let {
            val pm = PreferencesManager(it)
            pm.setTextureMaxSize(maxTextureSize)
        }
    }
}
