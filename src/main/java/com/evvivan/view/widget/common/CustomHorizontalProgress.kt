/*
 * Horizontal progress bar coloured from custom attributes. When made indeterminate, it loops
 * progress and secondary progress from 0 to 100 together. The init block builds the layered
 * drawable and caps max at 100. setIndeterminate creates and starts the looping animator set, and
 * the window callbacks cancel it on detach and start it again on attach. That set is the only
 * state these steps share.
 */
package com.evvivan.view.widget.common

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.component.StyleableAttrs

class CustomHorizontalProgress constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    style: Int = -1
) : ProgressBar(context, attrs, style) {
    companion object {
        const val DURATION = 1000L
        const val PROGRESS_MAX = 100
        const val PROGRESS = "progress"
        const val SECONDARY_PROGRESS = "secondaryProgress"
    }

    constructor(context: Context?) : this(context, null, -1)

    constructor(context: Context?, attrs: AttributeSet? = null) : this(context, attrs, -1)

    private var animatorSet: Animator? = null

    init {
        // A null context throws here. Colour attributes that are missing fall back to transparent.
        val a = context!!.obtainStyledAttributes(attrs, StyleableAttrs.CustomProgressBar, style, 0)
        val progressBackColor = a.getColor(StyleableAttrs.CustomProgressBar_backgroundColor, Color.TRANSPARENT)
        val progressColor = a.getColor(StyleableAttrs.CustomProgressBar_progressColor, Color.TRANSPARENT)
        progressDrawable = ContextCompat.getDrawable(context, android.R.drawable.progress_horizontal)
        // The layers are replaced only if the drawable is a LayerDrawable; otherwise it keeps its
        // own look.
        applyColours(progressBackColor, progressColor)
        max = PROGRESS_MAX
        a.recycle()
    }

    private fun createClipDrawable(colour: Int): Drawable {
        val shape: ShapeDrawable = createShapeDrawable(colour)
        return ClipDrawable(shape, Gravity.START, ClipDrawable.HORIZONTAL)
    }

    private fun applyColours(backgroundColour: Int, progressColour: Int) {
        (progressDrawable as? LayerDrawable)?.let {
            // The drawable is mutated first so the replaced layers stay out of other users of the
            // same shared drawable state.
            it.mutate()
            it.setDrawableByLayerId(android.R.id.background, createShapeDrawable(backgroundColour))
            it.setDrawableByLayerId(android.R.id.progress, createClipDrawable(backgroundColour))
            it.setDrawableByLayerId(android.R.id.secondaryProgress, createClipDrawable(progressColour))
        }
    }

    private fun createShapeDrawable(colour: Int): ShapeDrawable {
        val shape = ShapeDrawable()
        shape.paint.color = colour
        return shape
    }

    private fun createProgressAnimator(propertyName: String, interpolator: Interpolator): ObjectAnimator {
        // The property name resolves to the matching setter on this bar. Each animator therefore
        // calls setProgress or setSecondaryProgress from 0 to 100 every second, restarting
        // forever.
        return ObjectAnimator.ofInt(this, propertyName, 0, PROGRESS_MAX).apply {
            this.interpolator = interpolator
            duration = DURATION
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
    }

    @Synchronized
    override fun setIndeterminate(indeterminate: Boolean) {
        // A set that is already running is left alone, so repeated calls do not stack animators.
        if (animatorSet?.isStarted == true)
            return
        animatorSet = AnimatorSet().apply {
            // Secondary progress decelerates while progress accelerates. The secondary bar
            // therefore runs ahead during each one-second cycle, and both reach 100 together.
            playTogether(
                createProgressAnimator(SECONDARY_PROGRESS, DecelerateInterpolator()),
                createProgressAnimator(PROGRESS, AccelerateInterpolator())
            )
            duration = DURATION
        }
        animatorSet!!.setTarget(this)
        animatorSet?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the looping pair stopped when the view left the window.
        if (animatorSet?.isStarted == false)
            animatorSet?.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops the infinite loop from driving a detached view. The set is kept so
        // onAttachedToWindow can restart it.
        animatorSet?.cancel()
        super.onDetachedFromWindow()
    }
}
