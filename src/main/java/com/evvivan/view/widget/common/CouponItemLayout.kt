/*
 * A ConstraintLayout that keeps its own checked flag and exposes it as the state_checked drawable
 * state, so state-list backgrounds can reflect selection.
 */
package com.evvivan.view.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout

class CouponItemLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), Checkable, View.OnClickListener {

    private val checkedStateSet = intArrayOf(android.R.attr.state_checked)
    private var checked = false

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Toggles only when this view is registered as a click listener.
     */
    override fun onClick(v: View?) {
        toggle()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so state_checked fits when merged.
        val drawableStates = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableStates, checkedStateSet)
        }
        return drawableStates
    }

    override fun setChecked(checked: Boolean) {
        // Skips the redraw when the state is unchanged; toggle always refreshes.
        if (this.checked != checked) {
            this.checked = checked

            refreshDrawableState()
        }
    }

    override fun toggle() {
        this.checked = !this.checked
        refreshDrawableState()
    }
}
