package compose.ui.geometry

import kotlin.math.pow
import kotlin.math.roundToLong

/** [value] with [digits] decimals, rounded, for the geometry types' toString. */
internal fun toStringAsFixed(value: Float, digits: Int): String {
    if (value.isNaN() || value.isInfinite()) return value.toString()
    val clamped = digits.coerceAtLeast(0)
    val scale = 10.0.pow(clamped)
    val rounded = (value * scale).roundToLong() / scale
    return if (clamped == 0) rounded.toLong().toString() else rounded.toString()
}

/** False only for [Offset.Unspecified]. */
val Offset.isSpecified: Boolean get() = packedValue != Offset.Unspecified.packedValue
