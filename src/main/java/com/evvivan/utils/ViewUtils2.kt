package com.evvivan.utils

import android.view.View

object ViewUtils2 {

    /**
     * Passing true locks the view, disabling both enabled and clickable.
     */
    fun safeViewLock(view: View, unlockTime: Boolean) {
        view.isEnabled = !unlockTime
        view.isClickable = !unlockTime
    }

    fun setViewElevation(view: View, elevation: Float) {
        view.elevation = elevation
        // Clears the state animator so pressing the view does not override the elevation.
        view.stateListAnimator = null
    }

}
