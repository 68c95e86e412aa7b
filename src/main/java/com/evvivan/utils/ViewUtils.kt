/*
 * Wraps the viewutils extension functions as plain object methods and adds a few direct view
 * property setters.
 */
package com.evvivan.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import io.reactivex.Observable
import viewutils.dimen
import viewutils.hide
import viewutils.safeClicks
import viewutils.setOnSafeClick
import viewutils.setOnSafeClickListener
import viewutils.show
import viewutils.toInvisible

object ViewUtils {

    fun show(view: View) = view.show()
    fun hide(view: View) = view.hide()
    fun toInvisible(view: View) = view.toInvisible()
    fun setOnSafeClick(view: View, onClick: (View) -> Unit) = view.setOnSafeClick(onClick = onClick)
    fun setOnSafeClickListener(view: View, listener: View.OnClickListener) = view.setOnSafeClickListener(listener)
    fun safeClicks(view: View): Observable<Unit> = view.safeClicks()
    fun dimen(view: View, id: Int): Int = view.dimen(id)

    fun setBackgroundDrawable(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    /**
     * Scales by the display density, e.g. 16 dp at density 2.0 gives 32f pixels.
     */
    fun convertDpToPixels(context: Context, dp: Double): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    /**
     * true turns off both the enabled and clickable states; false turns both back on.
     */
    fun safeViewLock(view: View, unlockTime: Boolean) {
        view.isEnabled = !unlockTime
        view.isClickable = !unlockTime
    }

    fun setViewElevation(view: View, elevation: Float) {
        view.elevation = elevation
        // Clearing the state list animator keeps press-state animations from overriding the
        // elevation just set.
        view.stateListAnimator = null
    }

}
