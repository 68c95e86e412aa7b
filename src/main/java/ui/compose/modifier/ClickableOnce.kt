/*
 * Adds a click handler that runs onClick only when at least 1000 ms have passed since the last
 * accepted tap. The time of that tap is remembered across recompositions.
 */
package ui.compose.modifier

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A click that fires once and ignores further taps for a second, like ui.click.DebouncedClickListener.
 */
fun Modifier.clickableOnce(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // 0 means no tap has been accepted yet, so the first tap always passes.
    var lastClickAt by remember { mutableLongStateOf(0L) }
    clickable(enabled = enabled) {
        val now = SystemClock.elapsedRealtime()
        // For example, with a tap accepted at 5000 ms, a tap at 5600 ms is ignored and one at 6000
        // ms passes. Ignored taps leave lastClickAt unchanged, so they don't extend the wait.
        if (lastClickAt == 0L || now - lastClickAt >= 1000L) {
            lastClickAt = now
            onClick()
        }
    }
}
