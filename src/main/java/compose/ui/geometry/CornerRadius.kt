/*
 * Packs a horizontal and a vertical corner radius as two Float bit patterns in one Long inside a
 * value class, with x in the high 32 bits and y in the low 32 bits. The CornerRadius(x, y) factory
 * builds that packed form, and the x and y getters unpack it. Each arithmetic operator unpacks
 * both halves, applies the operation to each one separately and repacks the results through the
 * same factory.
 */
package compose.ui.geometry

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@JvmInline
value class CornerRadius(
    @PublishedApi
    internal val packedValue: Long
) {

    @Stable
    inline val x: Float get() {
        return Float.fromBits((packedValue shr 32).toInt())
    }

    @Stable
    inline val y: Float get() {
        return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    }

    @Stable
    operator fun component1(): Float = x

    @Stable
    operator fun component2(): Float = y

    fun copy(x: Float = this.x, y: Float = this.y): CornerRadius =
        CornerRadius(x, y)

    @Stable
    operator fun div(operand: Float): CornerRadius =
        CornerRadius(x / operand, y / operand)

    @Stable
    operator fun times(operand: Float): CornerRadius =
        CornerRadius(x * operand, y * operand)

    @Stable
    operator fun minus(other: CornerRadius): CornerRadius =
        CornerRadius(x - other.x, y - other.y)

    @Stable
    operator fun plus(other: CornerRadius): CornerRadius =
        CornerRadius(x + other.x, y + other.y)

    @Stable
    operator fun unaryMinus(): CornerRadius =
        CornerRadius(-x, -y)

    /**
     * Equal halves are printed in the single-value circular form, and unequal halves in the
     * elliptical form with both values.
     */
    override fun toString(): String = if (x == y) {
        "CornerRadius.circular(${toStringAsFixed(x, 1)})"
    } else {
        "CornerRadius.elliptical(${toStringAsFixed(x, 1)}, " +
                "${toStringAsFixed(y, 1)})"
    }

    companion object {
        @Stable
        val Zero = CornerRadius(0.0f)
    }
}
