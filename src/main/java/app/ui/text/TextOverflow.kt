/*
 * Wraps an Int as an inline overflow mode with three presets. The constructor is public, so any
 * other Int matches no preset and prints Invalid.
 */
package app.ui.text

@kotlin.jvm.JvmInline
value class TextOverflow(@Suppress("unused") private val value: Int) {

    override fun toString(): String {
        return when (this) {
            Clip -> "Clip"
            Ellipsis -> "Ellipsis"
            Visible -> "Visible"
            else -> "Invalid"
        }
    }

    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}
