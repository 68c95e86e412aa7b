/*
 * Behavior that refuses swipe-to-dismiss; ActionSnackbar installs it on its Snackbar.
 */
package app.snackbar

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

internal class NoSwipeBehavior :  BaseTransientBottomBar.Behavior() {
    override fun canSwipeDismissView(view: View) = false
}
