/*
 * Describes how text is positioned while it moves by pairing a Linearity mode with a
 * subpixel-positioning flag. The constructor is private, so outside code can only use the Static
 * and Animated presets. Equality compares both fields, which lets toString match a value against
 * those presets.
 */
package app.ui.text

class TextMotion private constructor(
    internal val linearity: Linearity,
    internal val subpixelTextPositioning: Boolean
) {
    @kotlin.jvm.JvmInline
    value class Linearity private constructor(private val value: Int) {

        override fun toString(): String {
            // The match compares the wrapped Int, so any value other than 1, 2 or 3 prints
            // Invalid.
            return when (this) {
                Linear -> "Linearity.Linear"
                FontHinting -> "Linearity.FontHinting"
                None -> "Linearity.None"
                else -> "Invalid"
            }
        }

        companion object {
            val Linear = Linearity(1)
            val FontHinting = Linearity(2)
            val None = Linearity(3)
        }
    }

    /**
     * Always builds a new instance; called with no arguments it returns an equal but distinct
     * object.
     */
    internal fun copy(
        linearity: Linearity = this.linearity,
        subpixelTextPositioning: Boolean = this.subpixelTextPositioning
    ): TextMotion {
        return TextMotion(linearity, subpixelTextPositioning)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false
        if (linearity != other.linearity) return false
        return subpixelTextPositioning == other.subpixelTextPositioning
    }

    /**
     * Combines the fields with the usual multiplier 31, matching equals so that equal values hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = linearity.hashCode()
        result = 31 * result + subpixelTextPositioning.hashCode()
        return result
    }

    override fun toString(): String {
        // The match relies on equals, so a copy whose fields match a preset prints that preset's
        // name. For example, Static.copy(linearity = Linearity.None) prints Invalid.
        return when (this) {
            Static -> "TextMotion.Static"
            Animated -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }

    companion object {
        val Static = TextMotion(
            linearity = Linearity.FontHinting,
            subpixelTextPositioning = false
        )

        val Animated = TextMotion(
            linearity = Linearity.Linear,
            subpixelTextPositioning = true
        )
    }
}
