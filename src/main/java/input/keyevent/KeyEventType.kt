/*
 * Typed wrapper over an Int code with the constants Unknown, KeyUp and KeyDown. toString gives
 * their names, and any other code prints Invalid.
 */
package input.keyevent

import kotlin.jvm.JvmInline

@JvmInline
value class KeyEventType internal constructor(private val value: Int) {
    override fun toString(): String {
        // Matching compares the wrapped Int, because value-class equality compares values.
        return when (this) {
            KeyUp -> "KeyUp"
            KeyDown -> "KeyDown"
            Unknown -> "Unknown"
            else -> "Invalid"
        }
    }

    companion object {
        val Unknown = KeyEventType(0)
        val KeyUp = KeyEventType(1)
        val KeyDown = KeyEventType(2)
    }
}
