package extensions

import android.view.View
import android.widget.ScrollView

/** Scrolls to the end of the content (FindAuthActivity: the code field above the keyboard). */
fun ScrollView.scrollToBottom() {
    fullScroll(View.FOCUS_DOWN)
}
