/*
 * Wraps a click callback so each view id fires at most once per delay window. onClick marks the id
 * disabled, runs the callback, then posts a delayed reenable on the same view. Views that share an
 * id share one flag.
 */
package ui.click

import android.util.SparseBooleanArray
import android.view.View

class DebouncedClickListener(
    private val onClick: (View) -> Unit,
    private val delayMillis: Long = 1 * 1000L,
) : View.OnClickListener {

    private val clickedViews: Lazy<SparseBooleanArray> = lazy { createClickedViews() }

    private fun createClickedViews(): SparseBooleanArray {
        return SparseBooleanArray()
    }

    private fun getClickedViews(): SparseBooleanArray {
        return clickedViews.value
    }

    // Allows clicks on the view's id again once the delay has passed.
    private fun reenable(listener: DebouncedClickListener, view: View) {
        listener.getClickedViews().put(view.id, true)
    }

    override fun onClick(view: View?) {
        if (view == null) return
        // Unseen ids default to true, so with the 1000 ms default, clicks at 0 and 500 ms invoke
        // the callback once.
        if (!getClickedViews().get(view.id, true)) return

        getClickedViews().put(view.id, false)
        onClick.invoke(view)

        val listener = this
        view.postDelayed({ reenable(listener, view) }, delayMillis)
    }
}
