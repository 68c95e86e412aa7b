/*
 * Builds a Material Snackbar once, at construction, and styles it: a rounded gray background,
 * slide animation, no elevation, no swipe dismissal, an underlined action and text appearances on
 * the message and action views. It also anchors the Snackbar to anchorView when one is given.
 * Callers construct it, then call show().
 */
package app.snackbar

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.StyleResIds
import com.google.android.material.snackbar.Snackbar
import com.evvivan.R.id as Ids
import com.evvivan.R.drawable as Drawables

class ActionSnackbar(
    view: View,
    private val anchorView: View?,
    message: String,
    duration: Int = SNACK_BAR_DURATION_MS,
    private val actionMessage: String,
    private val action: () -> Unit
) {
    /**
     * Because configure runs in init, all styling is in place before any show() call.
     */
    private val snackbar: Snackbar = Snackbar.make(view, message, duration)

    init {
        configure(snackbar)
    }

    /**
     * The clicked view is ignored; the click only runs the stored lambda.
     */
    private fun onActionClick(view:View) = action()

    private fun setUpAction() = snackbar.setAction(actionMessage.underline()) { onActionClick(it) }

    private fun applyTextStyles() = applyMessageTextStyle().also { applyActionTextStyle() }

    /**
     * A null anchorView leaves the Snackbar at its default position.
     */
    private fun attachAnchorView() = anchorView?.let { snackbar.anchorView = it }

    private fun configure(snackbar: Snackbar) = snackbar.apply {
        view.background = ContextCompat.getDrawable(context, Drawables.bg_gray_10_round_2)
        animationMode = Snackbar.ANIMATION_MODE_SLIDE
        view.elevation = NO_ELEVATION
        behavior = NoSwipeBehavior()
        setUpAction()
        applyTextStyles()
        attachAnchorView()
    }

    /**
     * The span covers the whole text, for example 0 to 4 for "Undo".
     */
    private fun String.underline() = SpannableString(this).apply {
        setSpan(UnderlineSpan(), 0, length, 0)
    }

    /**
     * The safe call skips styling when the action TextView is not found.
     */
    private fun applyActionTextStyle() = snackbar.view.findViewById<TextView>(Ids.snackbar_action)?.let {
        it.setTextAppearance(StyleResIds.Body_xl)
    }


    private fun applyMessageTextStyle() = snackbar.view.findViewById<TextView>(Ids.snackbar_text)?.let {
        it.setTextAppearance(StyleResIds.Detail_xl)
    }


    companion object {
        const val NO_ELEVATION = 0f
        /**
         * A custom duration in milliseconds, passed to Snackbar.make.
         */
        const val SNACK_BAR_DURATION_MS = 2000
    }

    fun show() {
        snackbar.show()
    }


}
