/*
 * Value class that gives a native Android KeyEvent its own type.
 */
package input.keyevent

import android.view.KeyEvent
import kotlin.jvm.JvmInline

/**
 * Wrapper for Android KeyEvent.
 */
@JvmInline
value class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    /**
     * Embeds the native event's own string.
     */
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
